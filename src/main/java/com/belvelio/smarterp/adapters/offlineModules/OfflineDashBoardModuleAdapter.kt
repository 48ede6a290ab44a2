/*
 * Builds the offline dashboard, one row per supported module, each with a title, an icon and a
 * pending count, and opens that module's offline data screen when tapped. Raw module names from
 * the caller are mapped to four display names, duplicates are dropped and unmapped names are
 * filtered out once, at construction. Binding, counts and click routing all key on those
 * normalized names, so the keys of moduleCounts must use the same strings.
 */
package com.belvelio.smarterp.adapters.offlineModules

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belvelio.smarterp.R
import com.belvelio.smarterp.databinding.OfflineDashboardRowItemBinding
import com.belvelio.smarterp.offlineModules.AutoCheckinOfflineDataActivity
import com.belvelio.smarterp.offlineModules.DutyOfflineDataActivity
import com.belvelio.smarterp.offlineModules.PatrollingOfflineDataActivity
import com.belvelio.smarterp.offlineModules.SiteReportingOfflineDataActivity

/**
 * moduleCounts is looked up by normalized name such as "Attendance", not by the raw module names
 * in moduleList.
 */
class OfflineDashBoardModuleAdapter(
    private val context: Context,
    private val moduleCounts: Map<String, String>,
    moduleList: List<String>  // All received module names
) : RecyclerView.Adapter<OfflineDashBoardModuleAdapter.OfflineModuleViewHolder>() {

    /**
     * Example: ["DutyManagementApp", "MarkDutyQRApp", "AutoCheckinApp", "Foo"] maps to
     * ["Attendance", "Attendance", "Auto Checkin", "Unknown"], distinct keeps first occurrences
     * giving ["Attendance", "Auto Checkin", "Unknown"], and the filter leaves two rows.
     */
    private val normalizedModules: List<String> = moduleList
        .map { normalizeModuleName(it) }  // Normalize module names
        .distinct()  // Remove duplicates
        .filter { isSupportedModule(it) }  // Show only supported modules

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OfflineModuleViewHolder {
        val binding = OfflineDashboardRowItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OfflineModuleViewHolder(binding)
    }

    override fun onBindViewHolder(holder: OfflineModuleViewHolder, position: Int) {
        val moduleName = normalizedModules[position]
        holder.bind(moduleName)
    }

    override fun getItemCount(): Int = normalizedModules.size

    // Normalize module names into standardized names
    private fun normalizeModuleName(moduleName: String): String {
        // Several raw names collapse to one display name, which is why the list is de-duplicated
        // after mapping; any name not listed becomes "Unknown".
        return when (moduleName) {
            "SupervisorDutyManagementApp" -> "Attendance"
            "MarkDutyQRApp" -> "Attendance"
            "AutoCheckinApp" -> "Auto Checkin"
            "FieldReportingApp" -> "Field Reporting"
            "SupervisorQRDutyManagementApp" -> "Attendance"
            "SiteReportingQRApp", "SiteReportManagementApp", "SiteReportingApp" -> "Site Reporting"
            "DutyManagementApp" -> "Attendance"
            "FieldReportingQRApp" -> "Field Reporting"
            else -> "Unknown"
        }
    }

    // Check if the normalized module is supported and should be shown
    private fun isSupportedModule(moduleName: String): Boolean {
        // "Unknown" is the only rejected value, so every name matched in normalizeModuleName is
        // shown.
        return moduleName != "Unknown"
    }

    inner class OfflineModuleViewHolder(private val binding: OfflineDashboardRowItemBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                // The position is read at click time, so it follows the row's current place in the
                // fixed normalized list.
                val moduleName = normalizedModules[adapterPosition]
                handleItemClick(moduleName)
            }
        }

        fun bind(moduleName: String) {
            binding.offlineDashModuleTitle.text = setModuleNames(moduleName)
            binding.offlineDashIV.setImageResource(getImageResource(moduleName))
            // A module with no entry in moduleCounts shows "0".
            binding.offlineDashModuleCount.text = moduleCounts[moduleName] ?: "0"
        }

        // Handles click actions based on the normalized module name
        private fun handleItemClick(moduleName: String) {
            // "Field Reporting" opens the patrolling screen; a name matching no branch does
            // nothing.
            when (moduleName) {
                "Auto Checkin" -> {
                    val intent = Intent(context, AutoCheckinOfflineDataActivity::class.java)
                    context.startActivity(intent)
                }
                "Field Reporting" -> {
                    val intent = Intent(context, PatrollingOfflineDataActivity::class.java)
                    context.startActivity(intent)
                }
                "Attendance" -> {
                    val intent = Intent(context, DutyOfflineDataActivity::class.java)
                    context.startActivity(intent)
                }
                "Site Reporting" -> {
                    val intent = Intent(context, SiteReportingOfflineDataActivity::class.java)
                    context.startActivity(intent)
                }
            }
        }

        // Converts module name into user-friendly string
        private fun setModuleNames(moduleName: String): String {
            return when (moduleName) {
                "Auto Checkin" -> context.getString(R.string.moduleAutoCheckin)
                "Field Reporting" -> context.getString(R.string.moduleFieldReporting)
                "Attendance" -> context.getString(R.string.moduleAttendance)
                "Site Reporting" -> context.getString(R.string.moduleSiteReporting)
                else -> context.getString(R.string.moduleNotFound)
            }
        }

        // Converts module name into user-friendly string
        private fun setOfflineCount(moduleName: String): String {
            return when (moduleName) {
                "Auto Checkin" -> context.getString(R.string.moduleAutoCheckin)
                "Field Reporting" -> context.getString(R.string.moduleFieldReporting)
                "Attendance" -> context.getString(R.string.moduleAttendance)
                "Site Reporting" -> context.getString(R.string.moduleSiteReporting)
                else -> context.getString(R.string.moduleNotFound)
            }
        }

        // Retrieves the corresponding image resource for the module
        private fun getImageResource(moduleName: String): Int {
            // "Auto Checkin" and "Site Reporting" share the same icon.
            return when (moduleName) {
                "Auto Checkin" -> R.drawable.site_reporting
                "Field Reporting" -> R.drawable.patrolling
                "Attendance" -> R.drawable.attendance_new
                "Site Reporting" -> R.drawable.site_reporting
                else -> R.drawable.place_holder
            }
        }
    }
}
