/*
 * Lists team modules in a RecyclerView and opens the reporting-employees screen when one is
 * tapped. The raw module names passed in are mapped to canonical names once, when the adapter is
 * built, into normalizedModules. That list drives the item count, the binding and the clicks
 * alike. Each row gets a localized label and an icon chosen from its canonical name, and a tap
 * passes that name on. moduleList is read only during construction, so later changes to it do not
 * reach the adapter.
 */
package com.belvelio.smarterp.adapters.teamView

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.belvelio.smarterp.R
import com.belvelio.smarterp.activities.teamView.teamActivity.ReportingEmployeesListActivity
import com.belvelio.smarterp.databinding.DashboardItemListLayoutBinding

class TeamActivityAdapter(private val context: Context, private val moduleList: List<String>) :
    RecyclerView.Adapter<TeamActivityAdapter.TAViewHolder>() {

    /**
     * Mapping, then removing duplicates, then filtering folds several raw names into one row and
     * keeps the order of first appearance; e.g. ["DutyManagementApp", "MarkDutyQRApp", "Foo"] maps
     * to ["Attendance", "Attendance", "Unknown"], becomes ["Attendance", "Unknown"] and ends as
     * ["Attendance"].
     */
    private val normalizedModules = moduleList
        .map { normalizeModuleName(it) }
        .distinct()
        .filter { isSupportedModule(it) }

    inner class TAViewHolder(private val binding: DashboardItemListLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // The listener is set once per holder and reads the holder's position on each tap, so
            // it follows the holder when it is rebound to another row.
            binding.root.setOnClickListener {
                val moduleName = normalizedModules[adapterPosition]
                handleItemClick(moduleName)
            }
        }

        fun bind(moduleName: String) {

            binding.tvModuleName.text = setModuleNames(moduleName)
            binding.ivModuleImage.setImageResource(getImageResource(moduleName))
        }
    }

    private fun handleItemClick(moduleName: String) {
        // Every supported canonical name opens the same activity; only the "moduleClicked" extra
        // tells the target screen which module was chosen. Any other name gives null, so the tap
        // does nothing.
        val intent: Intent? = when (moduleName) {
            "SiteReporting" -> Intent(context, ReportingEmployeesListActivity::class.java).apply {
                putExtra("moduleClicked", moduleName)
            }
            "Attendance" -> Intent(context, ReportingEmployeesListActivity::class.java).apply {
                putExtra("moduleClicked", moduleName)
            }
            "FieldReporting" -> Intent(context, ReportingEmployeesListActivity::class.java).apply {
                putExtra("moduleClicked", moduleName)
            }
            "Recruitment" -> Intent(context, ReportingEmployeesListActivity::class.java).apply {
                putExtra("moduleClicked", moduleName)
            }
            "MapView" -> Intent(context, ReportingEmployeesListActivity::class.java).apply {
                putExtra("moduleClicked", moduleName)
            }
            else -> null // Unknown modules open nothing
        }
        // Start the activity if the intent is not null
        intent?.let {
            context.startActivity(it)
        }
    }



    /**
     * Matching is exact and case-sensitive. Four raw names map to Attendance, and two each map to
     * SiteReporting and FieldReporting. Any unlisted name becomes "Unknown", which
     * isSupportedModule then drops.
     */
    private fun normalizeModuleName(moduleName: String): String {
        return when (moduleName) {
            "MapViewApp" -> "MapView"
            "SupervisorDutyManagementApp" -> "Attendance"
            "MarkDutyQRApp" -> "Attendance"
            "FieldReportingApp" -> "FieldReporting"
            "SupervisorQRDutyManagementApp" -> "Attendance"
            "SiteReportingQRApp", "SiteReportManagementApp" -> "SiteReporting"
            "DutyManagementApp" -> "Attendance"
            "FieldReportingQRApp" -> "FieldReporting"
            "RecruitmentApp" -> "Recruitment"
            else -> "Unknown" // Handle unexpected module names
        }
    }


    private fun isSupportedModule(moduleName: String): Boolean {
        return moduleName != "Unknown"  // Filter out unsupported modules
    }

    /**
     * Returns the localized label; the moduleNotFound fallback is not reached from
     * normalizedModules, because "Unknown" is filtered out before binding.
     */
    private fun setModuleNames(moduleName: String): String {
        return when (moduleName) {
            "MapView" -> context.getString(R.string.moduleMapView)
            "SiteReporting" -> context.getString(R.string.moduleSiteReporting)
            "Attendance" -> context.getString(R.string.moduleAttendance)
            "FieldReporting" -> context.getString(R.string.moduleFieldReporting)
            "Recruitment" -> context.getString(R.string.moduleRecruitment)
            else -> context.getString(R.string.moduleNotFound)
        }
    }


    /**
     * Chooses the row icon, with place_holder for names outside the five canonical ones.
     */
    private fun getImageResource(moduleName: String): Int {
        return when (moduleName) {
            "MapView" -> R.drawable.ic_route
            "SiteReporting" -> R.drawable.site_reporting
            "Attendance" -> R.drawable.attendance_new
            "FieldReporting" -> R.drawable.patrolling
            "Recruitment" -> R.drawable.ic_recruitment
            else -> R.drawable.place_holder
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TAViewHolder {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        val binding = DashboardItemListLayoutBinding.inflate(LayoutInflater.from(parent.context),parent, false)
        return TAViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TAViewHolder, position: Int) {
        val itemModule = normalizedModules[position]
        holder.bind(itemModule)
    }

    override fun getItemCount(): Int {
        return normalizedModules.size  // Return the filtered list size
    }

}
