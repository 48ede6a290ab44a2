/*
 * Shows a list of recruited-employee records as RecyclerView cards, each with a joining date, a
 * status, optional code, name, designation and mobile rows, a photo and a background chosen by
 * status. onCreateViewHolder inflates one item binding per holder, and onBindViewHolder fills it
 * from the record at that position. Holders are reused, so binding must reset every view it
 * touches. A tap on a card opens one of two screens depending on the status, passing the record's
 * userId.
 */
package com.belvelio.smarterp.adapters.recruitment

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.belvelio.smarterp.R
import com.belvelio.smarterp.activities.recruitment.RecruitedEmployeeDetailViewActivity
import com.belvelio.smarterp.activities.recruitment.RecruitmentStep1Activity
import com.belvelio.smarterp.databinding.ItemRecruitedEmployeeBinding
import com.belvelio.smarterp.models.recruitment.RecruitedEmpData

/**
 * The list is kept as given, and nothing here changes it. The context is used only to start
 * screens from the click listener, while inflation uses the parent's context.
 */
class RecruitedEmployeeAdapter(private val context: Context, private val recruitedEmpDetailsList: List<RecruitedEmpData>) :
    RecyclerView.Adapter<RecruitedEmployeeAdapter.ViewHolder>() {

    /**
     * Looks up each child view once when the holder is created, so each bind reuses these
     * references instead of searching the layout again.
     */
    class ViewHolder(binding: ItemRecruitedEmployeeBinding) :
        RecyclerView.ViewHolder(binding.root) {

        val tvDoj: TextView = binding.doj
        val tvStatus: TextView = binding.status
        val ivUserImage: ImageView = binding.userImage
        val tvEmpCode: TextView = binding.empCode
        val tvUsername: TextView = binding.username
        val tvDesignation: TextView = binding.designation
        val tvPhoneNumber: TextView = binding.phoneNumber
        val cardView: CardView = binding.cardView
        val llEmpCode: LinearLayout = binding.llEmpCode
        val llDesignation: LinearLayout = binding.llDesignation
        val llName: LinearLayout = binding.llName
        val llMobileNo: LinearLayout = binding.llMobileNo

        /**
         * The root is both the click target and the view Glide ties its requests to.
         */
        val rootView: LinearLayout = binding.root

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemRecruitedEmployeeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // RecyclerView only passes positions from 0 up to getItemCount() - 1.
        val currentEmpDetails = recruitedEmpDetailsList[position]

        // The date and status are shown exactly as stored, with no formatting.
        holder.tvDoj.text = currentEmpDetails.createDate
        holder.tvStatus.text = currentEmpDetails.statusName

        // Rows with an empty field hide that row; each row is made visible first so a recycled
        // holder shows it again when the new item has a value.
        holder.llEmpCode.visibility = View.VISIBLE
        holder.llName.visibility = View.VISIBLE
        holder.llDesignation.visibility = View.VISIBLE
        holder.llMobileNo.visibility = View.VISIBLE
        if (currentEmpDetails.employeeCode.isNullOrEmpty())
            holder.llEmpCode.visibility = View.GONE
        else
            holder.tvEmpCode.text = currentEmpDetails.employeeCode

        if (currentEmpDetails.fullName.isNullOrEmpty())
            holder.llName.visibility = View.GONE
        else
            holder.tvUsername.text = currentEmpDetails.fullName

        if (currentEmpDetails.designationName.isNullOrEmpty())
            holder.llDesignation.visibility = View.GONE
        else
            holder.tvDesignation.text = currentEmpDetails.designationName

        if (currentEmpDetails.mobilePIN.isNullOrEmpty())
            holder.llMobileNo.visibility = View.GONE
        else
            holder.tvPhoneNumber.text = currentEmpDetails.mobilePIN

        // Status matching ignores case, so "ACTIVE" and "active" both give green. "Rejected" or
        // "Resigned" gives red. Any other status, for example "Pending", falls through to yellow.
        if (currentEmpDetails.statusName.equals("Active", true)) {
            holder.cardView.setBackgroundResource(R.drawable.green_gradient)
        } else if (currentEmpDetails.statusName.equals("Rejected", true) ||
            currentEmpDetails.statusName.equals("Resigned", true)
        )
            holder.cardView.setBackgroundResource(R.drawable.red_gradient)
        else {
            holder.cardView.setBackgroundResource(R.drawable.yellow_gradient)
        }

        // The first two characters of the image path are dropped before appending it to the host,
        // so a stored path is expected to start with a two-character prefix. With no image, the
        // placeholder is shown.
        if (!currentEmpDetails.image.isNullOrEmpty()) Glide.with(holder.rootView)
            .load("http://app-host.example" + currentEmpDetails.image!!.substring(2))
            .placeholder(R.drawable.place_holder)
            .error(R.drawable.place_holder)
            .into(holder.ivUserImage)
        else {
            // Clearing cancels any load still pending from this holder's previous item. Without
            // it, a late photo could land on this row after the placeholder is set.
            Glide.with(holder.rootView).clear(holder.ivUserImage)
            holder.ivUserImage.setImageResource(R.drawable.place_holder)
        }

        // The listener captures this bind's record and is replaced on every bind, so a reused
        // holder always opens the item it now shows.
        holder.rootView.setOnClickListener {
            // Statuses other than Active, Rejected or Resigned reopen the recruitment form to continue the process; the rest open the detail view
            if (!(currentEmpDetails.statusName.equals("Active", true) ||
                        currentEmpDetails.statusName.equals("Rejected", true) ||
                        currentEmpDetails.statusName.equals("Resigned", true))
            ) {
                // These are the yellow-card statuses. Both branches send the same "userIdToUpdate"
                // extra, so the two screens read the id under one key.
                val intent = Intent(context, RecruitmentStep1Activity::class.java)
                intent.putExtra("userIdToUpdate", currentEmpDetails.userId)
                context.startActivity(intent)
            } else {
                val intent = Intent(context, RecruitedEmployeeDetailViewActivity::class.java)
                intent.putExtra("userIdToUpdate", currentEmpDetails.userId)
                context.startActivity(intent)
            }
        }
    }

    /**
     * The count is read live from the list.
     */
    override fun getItemCount(): Int = recruitedEmpDetailsList.size

}
