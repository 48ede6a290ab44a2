/*
 * Shows past site check-ins as rows with a date, time, site, check-in type and remark. Tapping a
 * row opens a detail screen for that check-in's id. Binding splits the check-in timestamp on
 * whitespace to get the date and time. It sets every text on each bind so recycled rows keep
 * nothing from earlier items.
 */
package com.belvelio.smarterp.adapters.siteReporting

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.belvelio.smarterp.activities.siteReporting.SiteReportingDetailViewActivity
import com.belvelio.smarterp.databinding.ItemPreviousSiteVisitBinding
import com.belvelio.smarterp.models.siteReporting.PreviousSiteVisit

class PreviousSiteVisitAdapter(
    private val context: Context,
    private val previousSiteVisitList: List<PreviousSiteVisit>
) :
    RecyclerView.Adapter<PreviousSiteVisitAdapter.SiteVisitViewHolder>() {

    class SiteVisitViewHolder(binding: ItemPreviousSiteVisitBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val tvDate: TextView = binding.tvDate
        val tvTime: TextView = binding.tvTime
        val tvSite: TextView = binding.tvSite
        val tvActivityName: TextView = binding.tvActivityName
        val tvRemark: TextView = binding.tvRemark

        val rootView: ConstraintLayout = binding.root

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SiteVisitViewHolder {
        val binding =
            ItemPreviousSiteVisitBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return SiteVisitViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SiteVisitViewHolder, position: Int) {
        val currentSiteData = previousSiteVisitList[position]

        // The pattern matches one whitespace character at a time, so two adjacent spaces produce
        // an empty part and change the count.
        val split = currentSiteData.dateTimeIn.split("\\s".toRegex())

        // With exactly four parts, part 0 is shown as the date and part 3 as the time, and parts 1
        // and 2 are dropped. Any other count shows the whole value as the date. For example, a
        // value with no spaces gives one part.
        if (split.size == 4) {
            holder.tvDate.text = split[0]
            holder.tvTime.text = split[3]
        } else {
            holder.tvDate.text = currentSiteData.dateTimeIn
            // The time is blanked so a reused holder does not keep the previous row's time.
            holder.tvTime.text = ""
        }

        // A missing or empty remark shows ": -". The leading ": " follows a label that the texts
        // are placed after.
        if (currentSiteData.inRemarks.isNullOrEmpty())
            holder.tvRemark.text = ": -"
        else
            holder.tvRemark.text = ": ${currentSiteData.inRemarks}"

        holder.tvSite.text = ": ${currentSiteData.unitName}"
        holder.tvActivityName.text = ": ${currentSiteData.checkinTypeName}"

        // The listener is set again on every bind and captures this row. It passes only the
        // check-in id to the detail screen.
        holder.rootView.setOnClickListener {
            val intent = Intent(context, SiteReportingDetailViewActivity::class.java)
            intent.putExtra("checkInId", currentSiteData.checkinId)
            context.startActivity(intent)
        }

    }

    override fun getItemCount(): Int = previousSiteVisitList.size
}
