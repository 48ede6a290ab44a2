/*
 * Lists sites by unit name and, on tap, opens the second reporting step with that site's id and
 * name. The adapter keeps no state beyond the list it was given, so each row is driven by its
 * position alone.
 */
package com.belvelio.smarterp.adapters.siteReporting

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.belvelio.smarterp.activities.siteReporting.SiteReportingStep2Activity
import com.belvelio.smarterp.databinding.ItemSiteDetailsBinding
import com.belvelio.smarterp.models.siteReporting.SiteDetails

class SiteListAdapter( private val context: Context, private val siteDetailsList: List<SiteDetails>) :
    RecyclerView.Adapter<SiteListAdapter.SiteViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SiteViewHolder {
        val binding = ItemSiteDetailsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SiteViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SiteViewHolder, position: Int) {
        val siteDetails = siteDetailsList[position]

        // The row shows unitName, while the extra sent on tap carries siteName, so the two can
        // differ.
        holder.siteNameTextView.text = siteDetails.unitName

        // The listener is reassigned on each bind so a recycled card opens the site it now shows,
        // not a previous one.
        holder.rootView.setOnClickListener {
            val siteReportingIntent =  Intent(context, SiteReportingStep2Activity::class.java)
            siteReportingIntent.putExtra("siteId", siteDetails.siteId)
            siteReportingIntent.putExtra("siteName", siteDetails.siteName)
            context.startActivity(siteReportingIntent)
        }
    }

    override fun getItemCount(): Int {
        return siteDetailsList.size
    }

    /**
     * Keeps direct references to the label and the card root for use in bind.
     */
    class SiteViewHolder(binding: ItemSiteDetailsBinding) : RecyclerView.ViewHolder(binding.root) {
        val siteNameTextView: TextView = binding.tvSiteListName
        val rootView: CardView = binding.root
    }
}
