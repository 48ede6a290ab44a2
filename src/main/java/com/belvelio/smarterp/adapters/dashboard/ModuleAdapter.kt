/*
 * Shows the dashboard's module tiles in a RecyclerView and turns each tap into navigation.
 * Incoming module keys are matched exactly against 17 known names, and unmatched keys are dropped,
 * and the tiles keep the order in which each key first appears. Each tile gets a localized label
 * and an icon. A tap opens the matching screen, starts a QR scan first for four modules, or calls
 * the sync callback. A long press on one of those four QR modules skips the Google scanner and
 * opens the custom scanner. The same key strings are repeated in normalizeModuleName,
 * handleItemClick, getImageResource and getModuleName, so a new module needs all four. A key that
 * normalizeModuleName does not know never reaches the other three.
 */
package com.belvelio.smarterp.adapters.dashboard

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.mlkit.vision.barcode.common.Barcode
import com.belvelio.smarterp.R
import com.belvelio.smarterp.activities.duty.DutyActivity
import com.belvelio.smarterp.activities.duty.SupervisorDutyActivity
import com.belvelio.smarterp.activities.guardsTeamView.GuardsTeamViewActivity
import com.belvelio.smarterp.activities.otherAttendance.OtherAttendanceActivity
import com.belvelio.smarterp.activities.patrolling.PatrollingActivity
import com.belvelio.smarterp.activities.payslip.PayslipActivity
import com.belvelio.smarterp.activities.recruitment.AadhaarRecruitmentActivity
import com.belvelio.smarterp.activities.recruitment.RecruitmentStep1Activity
import com.belvelio.smarterp.activities.settings.SettingsActivity
import com.belvelio.smarterp.activities.siteReporting.SiteReportingQRSelectionActivity
import com.belvelio.smarterp.activities.siteReporting.SiteReportingTabActivity
import com.belvelio.smarterp.activities.teamView.TeamViewActivity
import com.belvelio.smarterp.databinding.DashboardItemListLayoutBinding
import com.belvelio.smarterp.utils.CustomQRScannerActivity
import com.belvelio.smarterp.utils.GoogleCodeScanner

/**
 * The context is used both to start activities and to resolve string resources for labels.
 */
class ModuleAdapter(
    private val context: Context,
    moduleList: List<String>
) : RecyclerView.Adapter<ModuleAdapter.DashboardViewHolder>() {

    /**
     * Normalize, dedupe, then filter: ["SyncData","Foo","SyncData","PaySlipApp"] maps to
     * ["SyncData","Unknown","SyncData","PaySlipApp"], distinct gives
     * ["SyncData","Unknown","PaySlipApp"], and the filter leaves ["SyncData","PaySlipApp"].
     */
    private var normalizedModules: List<String> = moduleList
        .map { normalizeModuleName(it) }
        .distinct()
        .filter { it != "Unknown" }

    /**
     * Shared by every view holder through the inner class, and replaced each time a scan starts.
     */
    private var googleCodeScanner: GoogleCodeScanner? = null
    /**
     * Only the SyncData tile reads this, as the format argument of its label string.
     */
    private var offlineCount: String = "0"
    /**
     * Read at click time; while it is null, tapping the SyncData tile does nothing.
     */
    private var onSyncDataClickListener: (() -> Unit)? = null

    fun updateModuleList(newModuleList: List<String>) {
        // Runs the same pipeline as the initializer so the dedupe and unknown-key rules hold after
        // updates too.
        normalizedModules = newModuleList
            .map { normalizeModuleName(it) }
            .distinct()
            .filter { it != "Unknown" }
        notifyDataSetChanged()
    }

    fun updateOfflineCount(newCount: String) {
        offlineCount = newCount
        // Rebinds every tile, although only the SyncData label depends on the count.
        notifyDataSetChanged()
    }

    fun setOnSyncDataClickListener(listener: () -> Unit) {
        // Can be set after the adapter is attached, because the click handler looks it up on each
        // tap.
        onSyncDataClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DashboardViewHolder {
        val binding = DashboardItemListLayoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return DashboardViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DashboardViewHolder, position: Int) {
        // Positions index the normalized list, so getItemCount and this lookup must both use
        // normalizedModules.
        holder.bind(normalizedModules[position])
    }

    override fun getItemCount(): Int = normalizedModules.size

    // Known module names pass through; anything else becomes "Unknown" and is filtered out
    private fun normalizeModuleName(moduleName: String): String {
        // Matching is exact and case-sensitive, so "payslipapp" becomes "Unknown".
        return when (moduleName) {
            "PaySlipApp" -> moduleName
            "GuardsTeamView" -> moduleName
            "PunchHistory" -> moduleName
            "AadhaarRecruitmentApp" -> moduleName
            "SupervisorDutyManagementApp" -> moduleName
            "SiteReportingApp" -> moduleName
            "FieldReportingApp" -> moduleName
            "SupervisorQRDutyManagementApp" -> moduleName
            "OtherAttendanceApp" -> moduleName
            "SiteReportingQRApp" ->  moduleName
            "DutyManagementApp" -> moduleName
            "TeamViewApp" -> moduleName
            "FieldReportingPunchHistory" -> moduleName
            "FieldReportingQRApp" -> moduleName
            "SettingsApp" -> moduleName
            "SyncData" -> moduleName
            "RecruitmentApp" -> moduleName
            else -> "Unknown"
        }
    }

    /**
     * Declared inner so it can read the adapter's list, context, scanner field and sync listener.
     */
    inner class DashboardViewHolder(private val binding: DashboardItemListLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                // The position is read at click time rather than captured in bind, so a tap
                // resolves against the current list after updates. NO_POSITION appears while the
                // item is removed or not yet laid out.
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) handleItemClick(normalizedModules[position])
            }
            binding.root.setOnLongClickListener {
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) handleLongItemClick(normalizedModules[position])
                // Returning true consumes the long press, so the ordinary click handler does not
                // also fire.
                true
            }
        }

        fun bind(moduleName: String) {
            binding.tvModuleName.text = getModuleName(moduleName)
            binding.ivModuleImage.setImageResource(getImageResource(moduleName))
        }

        private fun handleItemClick(moduleName: String) {
            // Scan and sync branches return early because their work finishes in a callback or
            // needs no intent. Every other branch yields an intent started below. A null intent
            // starts nothing.
            val intent = when (moduleName) {
                "PaySlipApp" -> {
                    Intent(context, PayslipActivity::class.java)
                }
                "GuardsTeamView" -> {
                    Intent(context, GuardsTeamViewActivity::class.java)
                }
                "PunchHistory" -> {
                    Intent(context, DutyActivity::class.java).apply {
                        // Punch history reuses DutyActivity and marks it with this flag.
                        // FieldReportingPunchHistory does the same with PatrollingActivity.
                        putExtra("displayPunchHistoryOnly", true)
                    }
                }
                "AadhaarRecruitmentApp" -> {
                    Intent(context, AadhaarRecruitmentActivity::class.java)
                }
                "SupervisorDutyManagementApp" -> {
                    Intent(context, SupervisorDutyActivity::class.java)
                }
                "SiteReportingApp" -> {
                    Intent(context, SiteReportingTabActivity::class.java)
                }
                "FieldReportingApp" -> {
                    Intent(context, PatrollingActivity::class.java)
                }
                "SupervisorQRDutyManagementApp" -> {
                    // The scanned barcode's displayValue, which may be null, becomes the siteData
                    // extra of the launched screen.
                    startScanner(moduleName) { barcode ->
                        startSupervisorDutyActivity(barcode.displayValue)
                    }
                    return
                }
                "OtherAttendanceApp" -> {
                    startScanner(moduleName) { barcode ->
                        startOtherAttendanceActivity(barcode.displayValue)
                    }
                    return
                }
                "SiteReportingQRApp" -> {
                    Intent(context, SiteReportingQRSelectionActivity::class.java)
                }
                "DutyManagementApp" -> {
                    startScanner(moduleName) { barcode ->
                        startDutyActivity(barcode.displayValue)
                    }
                    return
                }
                "TeamViewApp" -> {
                    Intent(context, TeamViewActivity::class.java)
                }
                "FieldReportingPunchHistory" -> {
                    Intent(context, PatrollingActivity::class.java).apply {
                        putExtra("displayPunchHistoryOnly", true)
                    }
                }
                "FieldReportingQRApp" -> {
                    startScanner(moduleName) { barcode ->
                        startPatrollingActivity(barcode.displayValue)
                    }
                    return
                }
                "SettingsApp" -> {
                    Intent(context, SettingsActivity::class.java)
                }
                "SyncData" -> {
                    onSyncDataClickListener?.invoke()
                    return
                }
                "RecruitmentApp" -> {
                    Intent(context, RecruitmentStep1Activity::class.java)
                }
                else -> null
            }
            // Only reached by branches that built an intent or fell to else.
            intent?.let { context.startActivity(it) }
        }

        private fun handleLongItemClick(moduleName: String) {
            // Only the four scan-based modules respond to a long press. For the others the press
            // is still consumed but starts nothing.
            val intent = when (moduleName) {
                "SupervisorQRDutyManagementApp",
                "OtherAttendanceApp",
                "DutyManagementApp",
                "FieldReportingQRApp" -> {
                    Intent(context, CustomQRScannerActivity::class.java).apply {
                        // The target is passed as a class name string. getActivityClass covers all
                        // four keys listed here, so the name is set on this path.
                        putExtra("targetActivity", getActivityClass(moduleName)?.name)
                    }
                }
                else -> null
            }
            intent?.let { context.startActivity(it) }
        }

        // Falls back to the custom QR scanner when the Google scanner fails
        private fun startScanner(moduleName: String, onSuccess: (Barcode) -> Unit) {
            // Each scan creates a fresh scanner and drops the previous reference.
            googleCodeScanner = GoogleCodeScanner(
                context = context)
            // The module name is captured in the failure lambda so the fallback scanner still
            // knows which screen to open.
            googleCodeScanner?.startScan(onSuccess = onSuccess, onFailure = {
                startCustomQRScanner(moduleName)
            })
        }

        /**
         * The four start methods differ only in their target activity, and all pass the scan
         * result under the "siteData" key.
         */
        fun startDutyActivity(siteData: String?) {
            val intent = Intent(context, DutyActivity::class.java).apply {
                putExtra("siteData", siteData)
            }
            context.startActivity(intent)
        }

        fun startSupervisorDutyActivity(siteData: String?) {
            val intent = Intent(context, SupervisorDutyActivity::class.java).apply {
                putExtra("siteData", siteData)
            }
            context.startActivity(intent)
        }

        fun startPatrollingActivity(siteData: String?) {
            val intent = Intent(context, PatrollingActivity::class.java).apply {
                putExtra("siteData", siteData)
            }
            context.startActivity(intent)
        }

        fun startOtherAttendanceActivity(siteData: String?) {
            val intent = Intent(context, OtherAttendanceActivity::class.java).apply {
                putExtra("siteData", siteData)
            }
            context.startActivity(intent)
        }

        fun startCustomQRScanner(moduleName: String) {
            val intent =
                Intent(context, com.belvelio.smarterp.utils.CustomQRScannerActivity::class.java).apply {
                    // Uses the same "targetActivity" extra as the long-press path, so the custom
                    // scanner is reached two ways with identical input.
                    putExtra("targetActivity", getActivityClass(moduleName)?.name)
                }
            context.startActivity(intent)
        }

        /**
         * Maps only the four QR modules to the screen that receives the scan result. Other keys
         * give null, which leaves the targetActivity extra null.
         */
        private fun getActivityClass(moduleName: String): Class<out AppCompatActivity>? {
            return when (moduleName) {
                "SupervisorQRDutyManagementApp" -> SupervisorDutyActivity::class.java
                "OtherAttendanceApp" -> OtherAttendanceActivity::class.java
                "DutyManagementApp" -> DutyActivity::class.java
                "FieldReportingQRApp" -> PatrollingActivity::class.java
                else -> null
            }
        }

        private fun getImageResource(moduleName: String): Int {
            // Several modules share an icon: every attendance module uses attendance_new, and the
            // three field reporting modules use patrolling.
            return when (moduleName) {
                "PaySlipApp" -> R.drawable.payslip
                "GuardsTeamView" -> R.drawable.team_view
                "PunchHistory" -> R.drawable.ic_record
                "AadhaarRecruitmentApp" -> R.drawable.ic_recruitment
                "SupervisorDutyManagementApp" -> R.drawable.attendance_new
                "SiteReportingApp" -> R.drawable.site_reporting
                "FieldReportingApp" -> R.drawable.patrolling
                "SupervisorQRDutyManagementApp" -> R.drawable.attendance_new
                "OtherAttendanceApp" -> R.drawable.attendance_new
                "SiteReportingQRApp" -> R.drawable.site_reporting
                "DutyManagementApp" -> R.drawable.attendance_new
                "TeamViewApp" -> R.drawable.team_view
                "FieldReportingPunchHistory" -> R.drawable.patrolling
                "FieldReportingQRApp" -> R.drawable.patrolling
                "SettingsApp" -> R.drawable.settings
                "SyncData" -> R.drawable.sync
                "RecruitmentApp" -> R.drawable.ic_recruitment
                else -> R.drawable.place_holder
            }
        }

        private fun getModuleName(moduleName: String): String {
            // The two history entries join two strings with a space, such as the attendance label
            // plus the history label. SyncData formats offlineCount into its string, so the label
            // follows updateOfflineCount.
            return when (moduleName) {
                "PaySlipApp" -> context.getString(R.string.modulePaySlip)
                "GuardsTeamView" -> context.getString(R.string.moduleGuardsTeamView)
                "PunchHistory" -> context.getString(R.string.moduleAttendance) + " " + context.getString(R.string.moduleAttendanceHistory)
                "AadhaarRecruitmentApp" -> context.getString(R.string.moduleRecruitment)
                "SupervisorDutyManagementApp" -> context.getString(R.string.moduleSuperVisorAttendance)
                "SiteReportingApp" -> context.getString(R.string.moduleSiteReporting)
                "FieldReportingApp" -> context.getString(R.string.moduleFieldReporting)
                "SupervisorQRDutyManagementApp" -> context.getString(R.string.moduleSuperVisorQRAttendance)
                "OtherAttendanceApp" -> context.getString(R.string.moduleOtherAttendance)
                "SiteReportingQRApp" -> context.getString(R.string.moduleSiteReportingQR)
                "DutyManagementApp" -> context.getString(R.string.moduleAttendance)
                "TeamViewApp" -> context.getString(R.string.moduleTeamView)
                "FieldReportingPunchHistory" -> context.getString(R.string.moduleFieldReporting) + " " + context.getString(R.string.moduleAttendanceHistory)
                "FieldReportingQRApp" -> context.getString(R.string.moduleFieldReportingQR)
                "SettingsApp" -> context.getString(R.string.moduleSettings)
                "SyncData" -> context.getString(R.string.moduleSyncData, offlineCount)
                "RecruitmentApp" -> context.getString(R.string.moduleRecruitment)
                else -> context.getString(R.string.moduleNotFound)
            }
        }
    }
}
