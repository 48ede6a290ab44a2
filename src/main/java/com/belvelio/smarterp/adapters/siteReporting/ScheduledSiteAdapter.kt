/*
 * Shows scheduled site visits as cards with name, date, remarks, status, creator and a coloured
 * strip, and opens the second reporting step when an active visit is tapped. Each row's look and
 * click behaviour are set entirely in bind, so a recycled holder takes on the new item's state. An
 * item counts as active only when isActive is exactly the string "1".
 */
package com.belvelio.smarterp.adapters.siteReporting

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.belvelio.smarterp.R
import com.belvelio.smarterp.activities.siteReporting.SiteReportingStep2Activity
import com.belvelio.smarterp.databinding.ItemScheduledSitesBinding
import com.belvelio.smarterp.models.siteReporting.GetScheduledSite

class ScheduledSiteAdapter(
    private val context: Context,
    private val scheduledSiteArrayList: List<GetScheduledSite>
) : RecyclerView.Adapter<ScheduledSiteAdapter.ScheduledSiteViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScheduledSiteViewHolder {
        val binding = ItemScheduledSitesBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ScheduledSiteViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ScheduledSiteViewHolder, position: Int) {
        val siteModel = scheduledSiteArrayList[position]
        holder.bind(siteModel)
    }

    override fun getItemCount(): Int = scheduledSiteArrayList.size

    /**
     * Caches the row's views once so that bind does not look them up again.
     */
    inner class ScheduledSiteViewHolder(binding: ItemScheduledSitesBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private val tvSiteName: TextView = binding.tvScheduledSiteName
        private val tvScheduledDate: TextView = binding.tvScheduledSiteDate
        private val tvSiteRemarks: TextView = binding.tvScheduledSiteRemarks
        private val tvSiteStatus: TextView = binding.tvScheduledSiteStatus
        private val tvSiteCreatedBy: TextView = binding.tvScheduledSiteCreatedBy
        private val viewActiveColor: View = binding.viewActiveColor
        /**
         * Captured before bind ever changes the colour, so a recycled row that showed green can go
         * back to the layout's original colour.
         */
        private val defaultStatusColors = tvSiteStatus.textColors

        /**
         * Every view gets a value here, so nothing from an earlier item survives rebinding.
         */
        fun bind(siteModel: GetScheduledSite) {
            tvSiteName.text = siteModel.unitName
            tvScheduledDate.text = siteModel.scheduleDate
            tvSiteRemarks.text = siteModel.remarks
            tvSiteStatus.text = siteModel.statusText
            // Inactive rows fall back to the layout's default status text colour.
            if(siteModel.isActive == "1"){
                tvSiteStatus.setTextColor(tvSiteStatus.context.resources.getColor(R.color.green))
            } else {
                tvSiteStatus.setTextColor(defaultStatusColors)
            }
            tvSiteCreatedBy.text = siteModel.createdBy
            // The strip is green for active visits and red for everything else, including a null
            // isActive.
            viewActiveColor.setBackgroundColor(
                if (siteModel.isActive == "1") context.resources.getColor(R.color.green)
                else context.resources.getColor(R.color.red)
            )

            // Click listener
            itemView.setOnClickListener {
                // Taps on inactive visits do nothing; active ones pass the site id, name and
                // scheduled date to the step-two activity, which is started from the adapter's
                // context.
                if (siteModel.isActive == "1") {
                    val intent = Intent(context, SiteReportingStep2Activity::class.java)
                    intent.putExtra("siteId", siteModel.siteId)
                    intent.putExtra("siteName", siteModel.unitName)
                    intent.putExtra("scheduledDate", siteModel.scheduleDate)
                    context.startActivity(intent)
                }
            }
        }
    }
}
