package com.belvelio.smarterp.adapters.teamView

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belvelio.smarterp.activities.recruitment.RecruitedEmployeeDetailViewActivity
import com.belvelio.smarterp.databinding.ItemTeamActivityBinding
import com.belvelio.smarterp.models.teamView.GetReportingEmployees

class RecruitedEmpListAdapter(
    private val context: Context,
    private val empList: List<GetReportingEmployees>
) : RecyclerView.Adapter<RecruitedEmpListAdapter.ViewHolder>() {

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

    /**
     * Only one extra is sent, the user id under the key "userIdToUpdate". The intent is started
     * from the context given to the adapter.
     */
    private fun handleItemClick(item: GetReportingEmployees) {
        val intent = Intent(context, RecruitedEmployeeDetailViewActivity::class.java)
        intent.putExtra("userIdToUpdate",item.userId)
        context.startActivity(intent)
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
         * bind only sets the name; the listener stays in init, so rebinding a row never adds
         * another listener.
         */
        fun bind(item: GetReportingEmployees) {
            binding.tvEmpName.text = item.fullName
        }
    }
}
