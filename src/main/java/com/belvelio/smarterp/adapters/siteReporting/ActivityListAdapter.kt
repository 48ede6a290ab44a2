/*
 * Lists the activities for one site as tappable cards, and each tap opens the third site-reporting
 * step for that activity. The site id, site name and scheduled date arrive once through the
 * constructor and are shared by every row. The activity and question ids come from the tapped
 * row's QuestionDetails.
 */
package com.belvelio.smarterp.adapters.siteReporting

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.belvelio.smarterp.activities.siteReporting.SiteReportingStep3Activity
import com.belvelio.smarterp.databinding.ItemSiteDetailsBinding
import com.belvelio.smarterp.models.siteReporting.QuestionDetails

class ActivityListAdapter(
    private val context: Context,
    private val questionDetailsList: List<QuestionDetails>,
    private val siteId: String,
    private val siteName: String,
    private val scheduledDate: String
) :
    RecyclerView.Adapter<ActivityListAdapter.QuestionsViewHolder>() {

    /**
     * Only the activity name text and the card root are needed for a row.
     */
    class QuestionsViewHolder(binding: ItemSiteDetailsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val siteNameTextView: TextView = binding.tvSiteListName
        val rootView: CardView = binding.root
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestionsViewHolder {
        val binding =
            ItemSiteDetailsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return QuestionsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: QuestionsViewHolder, position: Int) {
        val currentQuestions = questionDetailsList[position]

        // The view named for the site shows the activity name here.
        holder.siteNameTextView.text = currentQuestions.activityName

        // The listener is set again on every bind and captures the current row, so a recycled card
        // never opens a previous item.
        holder.rootView.setOnClickListener {
            val intent = Intent(context, SiteReportingStep3Activity::class.java)
            intent.putExtra("activityId", currentQuestions.activityId)
            intent.putExtra("questionId", currentQuestions.questionId)
            intent.putExtra("siteId", siteId)
            intent.putExtra("siteName", siteName)
            intent.putExtra("scheduledDate", scheduledDate)
            context.startActivity(intent)
        }
    }

    override fun getItemCount(): Int = questionDetailsList.size
}
