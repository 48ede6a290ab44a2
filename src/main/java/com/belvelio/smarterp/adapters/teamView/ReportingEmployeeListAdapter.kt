package com.belvelio.smarterp.adapters.teamView

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belvelio.smarterp.activities.teamView.teamActivity.AttendanceTeamActivity
import com.belvelio.smarterp.activities.teamView.teamActivity.MapViewActivity
import com.belvelio.smarterp.activities.teamView.teamActivity.PatrollingTeamActivity
import com.belvelio.smarterp.activities.teamView.teamActivity.RecruitmentTeamActivity
import com.belvelio.smarterp.activities.teamView.teamActivity.SiteReportingTeamActivity
import com.belvelio.smarterp.databinding.ItemTeamActivityBinding
import com.belvelio.smarterp.models.teamView.GetReportingEmployees

class ReportingEmployeeListAdapter(
    private val context: Context,
    private val empList: List<GetReportingEmployees>,
    private val moduleClicked: String
) : RecyclerView.Adapter<ReportingEmployeeListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemTeamActivityBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = empList[position]
        holder.bind(item)
    }

    override fun getItemCount(): Int {
        return empList.size
    }

    private fun handleItemClick(item: GetReportingEmployees) {
        // Matching is exact string equality, so "Attendance" opens AttendanceTeamActivity while
        // "attendance" matches no branch and falls to else.
        val intent = when (moduleClicked) {
            "Recruitment" -> Intent(context, RecruitmentTeamActivity::class.java).apply {
                // Every branch puts the same two extras, userId and the full name under
                // "userName"; only the target activity differs.
                putExtra("userId", item.userId)
                putExtra("userName", item.fullName)
            }
            "MapView" -> Intent(context, MapViewActivity::class.java).apply {
                putExtra("userId", item.userId)
                putExtra("userName", item.fullName)
            }
            "SiteReporting" -> Intent(context, SiteReportingTeamActivity::class.java).apply {
                putExtra("userId", item.userId)
                putExtra("userName", item.fullName)
            }

            "Attendance" -> Intent(context, AttendanceTeamActivity::class.java).apply {
                putExtra("userId", item.userId)
                putExtra("userName", item.fullName)
            }
            "FieldReporting" -> Intent(context, PatrollingTeamActivity::class.java).apply {
                putExtra("userId", item.userId)
                putExtra("userName", item.fullName)
            }
            else -> null
        }

        // The activity starts only when a branch matched. The null intent from unknown keys is
        // skipped here rather than passed to startActivity.
        intent?.let {
            context.startActivity(it)
        }
    }

    /**
     * The holder is inner so that its click listener can reach the adapter's empList and
     * handleItemClick.
     */
    inner class ViewHolder(private val binding: ItemTeamActivityBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                handleItemClick(empList[adapterPosition])
            }
        }

        /**
         * bind only sets the name; because the listener lives in init, rebinding a recycled row
         * never stacks extra listeners.
         */
        fun bind(item: GetReportingEmployees) {
            binding.tvEmpName.text = item.fullName
        }
    }
}
