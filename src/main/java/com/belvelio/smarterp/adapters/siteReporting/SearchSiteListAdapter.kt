/*
 * Lists active sites by their display text and, on tap, opens the second reporting step for the
 * chosen site. Unlike the scheduled list, no scheduled date is sent, only the id and the name.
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
import com.belvelio.smarterp.models.siteReporting.ActiveSites

class SearchSiteListAdapter(
    private val context: Context,
    private val siteDetailsList: List<ActiveSites>
) :
    RecyclerView.Adapter<SearchSiteListAdapter.SiteViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SiteViewHolder {
        val binding =
            ItemSiteDetailsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SiteViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SiteViewHolder, position: Int) {
        val siteDetails = siteDetailsList[position]

        holder.siteNameTextView.text = siteDetails.text

        // The listener is set on each bind so it closes over the current item, not one left over
        // from before recycling.
        holder.rootView.setOnClickListener {
            val siteReportingIntent = Intent(context, SiteReportingStep2Activity::class.java)
            // The item's value serves as the site id and its text as the site name.
            siteReportingIntent.putExtra("siteId", siteDetails.value)
            siteReportingIntent.putExtra("siteName", siteDetails.text)
            context.startActivity(siteReportingIntent)
        }
    }

    override fun getItemCount(): Int = siteDetailsList.size

    /**
     * Holds the name label and the card root so that bind can reach them directly.
     */
    class SiteViewHolder(binding: ItemSiteDetailsBinding) : RecyclerView.ViewHolder(binding.root) {
        val siteNameTextView: TextView = binding.tvSiteListName
        val rootView: CardView = binding.root
    }

}
