/*
 * Shows a list of TeamViewCount items in a RecyclerView, one row per item, with each holder
 * inflating its row through view binding. onBindViewHolder numbers rows from 1 and fills name,
 * counts and status, showing "-" when a value is null or empty, and it hides the in-time column on
 * every row.
 */
package com.belvelio.smarterp.adapters.teamView

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belvelio.smarterp.databinding.EmployeeStatusItemRowBinding
import com.belvelio.smarterp.models.teamView.TeamViewCount

class DashBoardDataAdapter(
    private val context: Context,
    private val data: List<TeamViewCount>
) : RecyclerView.Adapter<DashBoardDataAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = EmployeeStatusItemRowBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        // The serial number comes from the adapter position, not from the item, so the first row
        // shows "1" whatever the data holds.
        holder.srTextView.text = (position + 1).toString()
        // ifEmpty turns "" into "-" and the elvis catches null, so both cases show "-".
        holder.nameTextView.text = item.fullName?.ifEmpty { "-" } ?: "-"

        holder.inTimeTextView.visibility = View.GONE

        // The out-time view shows the counts value here, not a time.
        holder.outTimeTextView.text = item.counts?.ifEmpty { "-" } ?: "-"
        holder.statusTextView.text = item.status?.ifEmpty { "-" } ?: "-"
    }

    override fun getItemCount(): Int {
        return data.size
    }

    class ViewHolder(binding: EmployeeStatusItemRowBinding) : RecyclerView.ViewHolder(binding.root) {
        val srTextView = binding.tvTeamViewSr
        val nameTextView = binding.tvTeamViewEmpName
        val inTimeTextView = binding.tvTeamViewEmpIn
        val outTimeTextView = binding.tvTeamViewEmpOut
        val statusTextView = binding.tvTeamViewStatus
    }
}
