/*
 * Shows a fixed list of employee statuses in a RecyclerView, one numbered row per entry with code
 * and name, in and out times and status, using "-" for missing values. Tapping a row offers Call
 * or WhatsApp for the employee's phone number, or shows a toast when there is no number.
 */
package com.belvelio.smarterp.adapters.guardsTeamView

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belvelio.smarterp.R
import com.belvelio.smarterp.databinding.EmployeeStatusItemRowBinding
import com.belvelio.smarterp.models.guardsTeamView.EmployeeStatus
import com.belvelio.smarterp.utils.Utility

/**
 * The list is taken once at construction and no method replaces it, so new data needs a new
 * adapter.
 */
class EmployeeStatusAdapter(
    private val context: Context,
    private val data: List<EmployeeStatus>
) : RecyclerView.Adapter<EmployeeStatusAdapter.ViewHolder>() {

    class ViewHolder(binding: EmployeeStatusItemRowBinding) : RecyclerView.ViewHolder(binding.root) {
        val srTextView: TextView = binding.tvTeamViewSr
        val nameTextView: TextView = binding.tvTeamViewEmpName
        val inTimeTextView: TextView = binding.tvTeamViewEmpIn
        val outTimeTextView: TextView = binding.tvTeamViewEmpOut
        val statusTextView: TextView = binding.tvTeamViewStatus
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = EmployeeStatusItemRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val status = data[position]
        // Serial numbers are one-based: position 0 shows "1".
        holder.srTextView.text = (position + 1).toString()
        // Empty strings are treated the same as null, so either one falls back to the other part
        // or to "-".
        val code = status.employeeCode?.takeIf { it.isNotEmpty() }
        val name = status.fullName?.takeIf { it.isNotEmpty() }
        // Example: code "E12" with a null name shows "E12", and when both are present they are
        // joined with a space.
        holder.nameTextView.text = when {
            code == null && name == null -> "-"
            code != null && name != null -> "$code $name"
            code == null -> name
            else -> code
        }
        holder.inTimeTextView.text = status.dateTimeIn?.takeIf { it.isNotEmpty() } ?: "-"
        holder.outTimeTextView.text = status.dateTimeOut?.takeIf { it.isNotEmpty() } ?: "-"
        holder.statusTextView.text = status.status?.takeIf { it.isNotEmpty() } ?: "-"
        holder.itemView.setOnClickListener {
            val title = when {
                code != null && name != null -> "$code $name"
                // Unlike the row text, the dialog title falls back to "Employee Options" when code
                // and name are both missing.
                code == null -> name ?: "Employee Options"
                else -> code
            }
            val options = arrayOf("Call", "WhatsApp")

            val phoneNumber = status.phoneNumber?.takeIf { it.isNotEmpty() }

            if (phoneNumber == null) {
                Utility.showToast(context,context.getString(R.string.user_has_no_phone_number))
            } else {
                AlertDialog.Builder(context)
                    .setTitle(title)
                    .setItems(options) { _, which ->
                        when (which) {
                            0 -> {
                                Utility.callCustomerSupport(context, phoneNumber)
                            }
                            1 -> {
                                Utility.sendMessageOnWhatsApp(context, phoneNumber)
                            }
                        }
                    }
                    .show()
            }
        }
    }

    override fun getItemCount(): Int = data.size
}
