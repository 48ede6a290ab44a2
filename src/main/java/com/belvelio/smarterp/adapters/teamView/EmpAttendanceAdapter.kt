package com.belvelio.smarterp.adapters.teamView

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.belvelio.smarterp.R
import com.belvelio.smarterp.databinding.PreviousDutyDetailsNewLayoutBinding
import com.belvelio.smarterp.models.teamView.GetEmpAttendance

class EmpAttendanceAdapter(
    private val context: Context,
    private val dutyList: List<GetEmpAttendance>
) : RecyclerView.Adapter<EmpAttendanceAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = PreviousDutyDetailsNewLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(dutyList[position])
    }

    override fun getItemCount(): Int {
        return dutyList.size
    }

    class ViewHolder(private val binding: PreviousDutyDetailsNewLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: GetEmpAttendance) {
            binding.tvPunchIn.text = item.dateTimeIn
            // With no out time, the out label shows "Not Marked Yet!", and the next lines blank
            // the out address and out remark.
            binding.tvPunchOut.text = item.dateTimeOut ?: "Not Marked Yet!"
            binding.tvInaddress.text = item.location
            // Every field is assigned on each bind, including empty strings. This way a recycled
            // row never keeps text from the record it showed before.
            binding.tvOutAddress.text = if (item.dateTimeOut != null) item.outLocation else ""
            binding.tvInremark.text = item.inRemarks
            binding.tvOutRemark.text = if (item.dateTimeOut != null) item.outRemarks else ""

            // Km text is still assigned even though both views are hidden just below.
            binding.tvInKm.text = item.inKmsDriven
            binding.tvOutKm.text = item.outKmsDriven

            binding.tvInKm.visibility = View.GONE
            binding.tvOutKm.visibility = View.GONE

            // Copying the value into a local lets isNullOrEmpty smart-cast it to non-null, so
            // substring can be called without a safe call.
            val outPhoto = item.outPhoto
            if (!outPhoto.isNullOrEmpty()) {
                binding.ivOutImg.visibility = View.VISIBLE
                // Stored photo paths carry a two-character prefix before the server path
                val outPath = if (outPhoto.length >= 2) outPhoto.substring(2) else outPhoto
                // into() on the same ImageView replaces any earlier Glide request for it, so a
                // recycled row does not show another record's photo.
                Glide.with(binding.root)
                    .load("http://images.erp.example" + outPath)
                    .placeholder(R.drawable.place_holder)
                    .error(R.drawable.place_holder)
                    .into(binding.ivOutImg)
            } else {
                binding.ivOutImg.visibility = View.GONE

            }

            // This block runs after the out-photo block. Its visibility settings for ivOutImg
            // can override that block, so with no in photo the out image is always hidden.
            if (!item.inPhoto.isNullOrEmpty()) {
                binding.ivInimg.visibility = View.VISIBLE
                // This restates the out image's visibility from outPhoto, so when an in photo
                // exists the out-photo block's choice is kept.
                binding.ivOutImg.visibility = if (!outPhoto.isNullOrEmpty()) View.VISIBLE else View.GONE
                Glide.with(binding.root)
                    .load("http://images.erp.example" + item.inPhoto?.substring(2))
                    .placeholder(R.drawable.place_holder)
                    .error(R.drawable.place_holder)
                    .into(binding.ivInimg)
            } else {
                binding.ivInimg.visibility = View.GONE
                binding.ivOutImg.visibility = View.GONE
            }
        }
    }
}
