/*
 * Lists punch-in and punch-out records in a RecyclerView, one row per SelfieAttendanceItem.
 * setItems replaces the whole held list and redraws every row. Each bind fills the row's texts and
 * loads the in and out photos with Glide from the media host, after trimming two leading
 * characters from each stored photo path.
 */
package com.belvelio.smarterp.adapters.duty

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.belvelio.smarterp.R
import com.belvelio.smarterp.databinding.PreviousDutyDetailsNewLayoutBinding
import com.belvelio.smarterp.models.duty.SelfieAttendanceItem

class SelfieAttendanceAdapter : RecyclerView.Adapter<SelfieAttendanceAdapter.ViewHolder>() {

    private val selfieAttendanceList = mutableListOf<SelfieAttendanceItem>()

    /**
     * Copies the given items into the adapter's own list, so later changes to the caller's list
     * show only after another call.
     */
    fun setItems(items: List<SelfieAttendanceItem>) {
        selfieAttendanceList.clear()
        selfieAttendanceList.addAll(items)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = PreviousDutyDetailsNewLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(selfieAttendanceList[position])
    }

    override fun getItemCount(): Int = selfieAttendanceList.size

    class ViewHolder(private val binding: PreviousDutyDetailsNewLayoutBinding)
        : RecyclerView.ViewHolder(binding.root) {

        /**
         * Rows are recycled, so every text and visibility is set on each bind to clear values left
         * from an earlier item.
         */
        fun bind(item: SelfieAttendanceItem) {
            binding.tvPunchIn.text = item.dateTimeIn
            binding.tvPunchOut.text = item.dateTimeOut ?: "Not Marked Yet!"
            binding.tvInaddress.text = item.location
            // Out address and out remark stay blank while dateTimeOut is null, even if the item
            // holds values for them.
            binding.tvOutAddress.text = if (item.dateTimeOut == null) "" else item.outLocation
            binding.tvInremark.text = item.inRemarks
            binding.tvOutRemark.text = if (item.dateTimeOut == null) "" else item.outRemarks
            binding.tvInKm.text = item.inKmsDriven
            binding.tvOutKm.text = item.outKmsDriven
            // The kilometre texts are filled but always hidden.
            binding.tvInKm.visibility = View.GONE
            binding.tvOutKm.visibility = View.GONE
            if(!item.outPhoto.isNullOrEmpty()){
                binding.ivOutImg.visibility = View.VISIBLE
                var path = item.outPhoto
                // Example: a stored path of "ab/x.jpg" becomes "/x.jpg" before it is appended to
                // the host. Shorter paths are used as they are.
                if (path.length >= 2) {
                    path = path.substring(2) // remove first two characters
                }
                Glide.with(binding.root)
                    .load("http://media-host.example$path")
                    .placeholder(R.drawable.place_holder)
                    .error(R.drawable.place_holder)
                    .into(binding.ivOutImg)
            }else binding.ivOutImg.visibility = View.GONE

            if(!item.inPhoto.isNullOrEmpty()){
                binding.ivInimg.visibility = View.VISIBLE
                binding.ivOutImg.visibility = if (item.outPhoto.isNullOrEmpty()) View.GONE else View.VISIBLE
                val inPath = item.inPhoto.substring(2)
                Glide.with(binding.root)
                    .load("http://media-host.example$inPath")
                    .placeholder(R.drawable.place_holder)
                    .error(R.drawable.place_holder)
                    .into(binding.ivInimg)
            }
            else {
                // Without an in photo the out photo is hidden too, overriding the out-photo branch
                // above, so an out photo shows only alongside an in photo.
                binding.ivInimg.visibility = View.GONE
                binding.ivOutImg.visibility = View.GONE
            }
        }
    }
}
