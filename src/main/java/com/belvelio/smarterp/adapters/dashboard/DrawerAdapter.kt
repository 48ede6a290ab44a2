/*
 * Turns a list of module codes into a tappable drawer list, keeps only the codes it recognises,
 * shows each one under a localised label and opens the matching screen when it is tapped. Codes
 * enter through the constructor or updateModuleList and are normalised into normalizedModules.
 * Binding and click handling both index that list by adapter position, so each row's label and its
 * action always come from the same code. Some codes open an activity straight away. Four of them
 * first start a code scan and pass the scan's displayValue on as the "siteData" extra.
 */
package com.belvelio.smarterp.adapters.dashboard

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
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
import com.belvelio.smarterp.utils.GoogleCodeScanner

class DrawerAdapter(
    private val context: Context,
    private val itemList: List<String>
) : RecyclerView.Adapter<DrawerAdapter.ViewHolder>() {

    /**
     * Assigned only inside startScanner, and each new scan replaces the previous instance; all
     * view holders share it because ViewHolder is an inner class.
     */
    private lateinit var googleCodeScanner: GoogleCodeScanner

    // ✅ Normalize raw config codes → known module names, dropping unknown ones
    private var normalizedModules: List<String> = itemList
        .map { normalizeModuleName(it) }
        .distinct()
        .filter { it != "Unknown" }

    /**
     * Applies the same normalisation as the initial list, so duplicates and unrecognised codes are
     * dropped. For example, ["PaySlipApp", "PaySlipApp", "Foo"] becomes ["PaySlipApp"]. A full
     * data-set change is signalled because rows may shift position or disappear.
     */
    fun updateModuleList(newModuleList: List<String>) {
        this.normalizedModules = newModuleList
            .map { normalizeModuleName(it) }
            .distinct()
            .filter { it != "Unknown" }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The platform layout simple_list_item_1 provides the android.R.id.text1 TextView that
        // ViewHolder looks up.
        val view = LayoutInflater.from(parent.context)
            .inflate(android.R.layout.simple_list_item_1, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The raw module code is bound here; the holder turns it into a readable label.
        holder.bind(normalizedModules[position])
    }

    override fun getItemCount(): Int = normalizedModules.size

    /**
     * Acts as a whitelist: a known code is returned unchanged and anything else becomes the
     * "Unknown" marker, which the list builders filter out. A new module must be added here, in
     * getModuleName and in handleItemClick, or it will be dropped or do nothing.
     */
    private fun normalizeModuleName(moduleName: String): String {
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
           "SiteReportingQRApp" -> moduleName
           "DutyManagementApp" -> moduleName
           "TeamViewApp" -> moduleName
           "FieldReportingPunchHistory" -> moduleName
           "FieldReportingQRApp" -> moduleName
           "SettingsApp" -> moduleName
           "RecruitmentApp" -> moduleName
           else -> "Unknown"
       }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        View.OnClickListener {

        /**
         * Looked up once per holder and reused on every rebind.
         */
        private val textView: TextView = itemView.findViewById(android.R.id.text1)

        init {
            itemView.setOnClickListener(this)
        }

        fun bind(item: String) {
            textView.text = getModuleName(item)
        }

        override fun onClick(v: View?) {
            // The position can be NO_POSITION while the item is being removed or the layout is
            // pending, and indexing with it would throw.
            val position = adapterPosition
            if (position != RecyclerView.NO_POSITION) {
                // Reads the current normalised list instead of a value cached at bind time, so the
                // tap acts on whatever code sits at that position now.
                handleItemClick(normalizedModules[position])
            }
        }

        /**
         * Maps each code to string resources. The two history entries join a module label and the
         * history label with a space. The moduleNotFound fallback cannot be reached for listed
         * items, because normalisation has already removed unknown codes.
         */
        private fun getModuleName(moduleName: String): String {
            return when (moduleName) {
                "PaySlipApp" -> context.getString(R.string.modulePaySlip)
                "GuardsTeamView" -> context.getString(R.string.moduleGuardsTeamView)
                "PunchHistory" -> "${context.getString(R.string.moduleAttendance)} " +
                        context.getString(R.string.moduleAttendanceHistory)

                "AadhaarRecruitmentApp" -> context.getString(R.string.moduleRecruitment)
                "SupervisorDutyManagementApp" -> context.getString(R.string.moduleSuperVisorAttendance)
                "SiteReportingApp" -> context.getString(R.string.moduleSiteReporting)
                "FieldReportingApp" -> context.getString(R.string.moduleFieldReporting)
                "SupervisorQRDutyManagementApp" -> context.getString(R.string.moduleSuperVisorQRAttendance)
                "OtherAttendanceApp" -> context.getString(R.string.moduleOtherAttendance)
                "SiteReportingQRApp" -> context.getString(R.string.moduleSiteReportingQR)
                "DutyManagementApp" -> context.getString(R.string.moduleAttendance)
                "TeamViewApp" -> context.getString(R.string.moduleTeamView)
                "FieldReportingPunchHistory" -> "${context.getString(R.string.moduleFieldReporting)} " +
                        context.getString(R.string.moduleAttendanceHistory)

                "FieldReportingQRApp" -> context.getString(R.string.moduleFieldReportingQR)
                "SettingsApp" -> context.getString(R.string.moduleSettings)
                "RecruitmentApp" -> context.getString(R.string.moduleRecruitment)
                else -> context.getString(R.string.moduleNotFound)
            }
        }

        private fun handleItemClick(item: String) {
            // Evaluates to an Intent? value. Direct entries build an Intent here, while scanner
            // entries return null because their activity is launched later, from the scan
            // callback.
            val intent = when (item) {
                "PaySlipApp" -> Intent(
                    context,
                    PayslipActivity::class.java
                )

                "GuardsTeamView" -> Intent(
                    context,
                    GuardsTeamViewActivity::class.java
                )

                "PunchHistory" -> Intent(
                    context,
                    DutyActivity::class.java
                ).apply {
                    // PunchHistory opens the same DutyActivity as DutyManagementApp, but without a
                    // scan, and sets this flag.
                    putExtra("displayPunchHistoryOnly", true)
                }

                "AadhaarRecruitmentApp" -> Intent(
                    context,
                    AadhaarRecruitmentActivity::class.java
                )

                "SupervisorDutyManagementApp" -> Intent(
                    context,
                    SupervisorDutyActivity::class.java
                )

                "SiteReportingApp" -> Intent(
                    context,
                    SiteReportingTabActivity::class.java
                )

                "FieldReportingApp" -> Intent(
                    context,
                    PatrollingActivity::class.java
                )

                "SupervisorQRDutyManagementApp" -> {
                    // displayValue is a nullable String from ML Kit, and it is forwarded unchanged
                    // as siteData.
                    startScanner { barcode ->
                        startActivity(
                            SupervisorDutyActivity::class.java,
                            barcode.displayValue
                        )
                    }
                    // Null prevents the shared launch step below from starting a second activity.
                    null
                }

                "OtherAttendanceApp" -> {
                    startScanner { barcode ->
                        startActivity(
                            OtherAttendanceActivity::class.java,
                            barcode.displayValue
                        )
                    }
                    null
                }

                "SiteReportingQRApp" -> Intent(
                    context,
                    SiteReportingQRSelectionActivity::class.java
                )

                "DutyManagementApp" -> {
                    startScanner { barcode ->
                        startActivity(
                            DutyActivity::class.java,
                            barcode.displayValue
                        )
                    }
                    null
                }

                "TeamViewApp" -> Intent(
                    context,
                    TeamViewActivity::class.java
                )

                "FieldReportingPunchHistory" -> Intent(
                    context,
                    PatrollingActivity::class.java
                ).apply {
                    // Uses the same flag key as PunchHistory, this time on PatrollingActivity.
                    putExtra("displayPunchHistoryOnly", true)
                }

                "FieldReportingQRApp" -> {
                    startScanner { barcode ->
                        startActivity(
                            PatrollingActivity::class.java,
                            barcode.displayValue
                        )
                    }
                    null
                }

                "SettingsApp" -> Intent(
                    context,
                    SettingsActivity::class.java
                )

                "RecruitmentApp" -> Intent(
                    context,
                    RecruitmentStep1Activity::class.java
                )

                else -> null
            }

            // Null means either a scanner branch or the else case, and in both cases no activity
            // is started here.
            intent?.also {
                context.startActivity(it)
            }
        }

        private fun startScanner(onSuccess: (Barcode) -> Unit) {
            // A fresh scanner is created for every tap, overwriting the shared field.
            googleCodeScanner = GoogleCodeScanner(context)
            // The first lambda receives the scanned Barcode on success. The second handles failure
            // and does nothing, so a failed scan leaves the drawer as it was, with no message.
            googleCodeScanner.startScan(
                onSuccess,
                {
                    // Scan failures are ignored
                }
            )
        }

        /**
         * Shared by all scanner branches. It always adds the "siteData" extra, even when the value
         * is null.
         */
        fun startActivity(
            activityClass: Class<*>,
            siteData: String?
        ) {
            val intent = Intent(context, activityClass).apply {
                putExtra("siteData", siteData)
            }
            context.startActivity(intent)
        }
    }
}
