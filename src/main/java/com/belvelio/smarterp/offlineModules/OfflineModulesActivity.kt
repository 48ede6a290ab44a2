/*
 * Shows a dashboard listing the user's modules, each with a count of records stored offline.
 * onCreate sets up the toolbar, then subscribes to four count LiveData streams, then builds the
 * module list and adapter. Every count update rewrites the shared count map and redraws the whole
 * list. The observers are registered before the adapter exists; this works because LiveData
 * delivers to a lifecycle owner only once it is started, which is after onCreate returns.
 */
package com.belvelio.smarterp.offlineModules

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.belvelio.smarterp.R
import com.belvelio.smarterp.adapters.offlineModules.OfflineDashBoardModuleAdapter
import com.belvelio.smarterp.databinding.ActivityOfflineModulesBinding
import com.belvelio.smarterp.roomDB.viewmodels.AttendanceViewModel
import com.belvelio.smarterp.roomDB.viewmodels.AutoCheckinOfflineViewModel
import com.belvelio.smarterp.roomDB.viewmodels.PatrollingViewModel
import com.belvelio.smarterp.roomDB.viewmodels.SiteReportingViewModel
import com.belvelio.smarterp.utils.SessionManager

class OfflineModulesActivity : AppCompatActivity() {
    private lateinit var binding: ActivityOfflineModulesBinding
    private lateinit var sessionManager: SessionManager
    private lateinit var moduleAdapter: OfflineDashBoardModuleAdapter
    private lateinit var offlineAttendanceViewModel: AttendanceViewModel
    private lateinit var offlinePatrollingViewModel: PatrollingViewModel
    private lateinit var offlineSiteReportingViewModel: SiteReportingViewModel
    private lateinit var autoCheckinOfflineViewModel: AutoCheckinOfflineViewModel

    /**
     * Built once in initialTasks from the session's module codes, plus "AutoCheckinApp" when
     * enabled, and handed to the adapter.
     */
    private val moduleList: MutableList<String> = mutableListOf()


    private var user = HashMap<String, String>()
    /**
     * Each count stays "0" until its LiveData first emits, so early redraws show zero for the
     * others.
     */
    private var attendanceCount = "0"
    private var patrollingCount = "0"
    private var siteReportingCount = "0"
    private var autoCheckinCount = "0"
    private val moduleCounts: MutableMap<String, String> = mutableMapOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Forces light mode for this screen, before super.onCreate.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityOfflineModulesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Pads the root view by the system bar insets so content stays clear of the bars under
        // edge-to-edge.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        settingUpToolbar()
        // Must stay ahead of or alongside initialTasks only while callbacks arrive after onCreate;
        // a callback before initialTasks would touch the unset lateinit moduleAdapter and throw.
        getOfflineDataCount()
        initialTasks()
    }

    private fun getOfflineDataCount() {
        // ViewModelProvider(this) returns the same instance on later calls for this activity, so
        // repeat calls from onResume reuse it.
        offlineAttendanceViewModel = ViewModelProvider(this)[AttendanceViewModel::class.java]
        offlineAttendanceViewModel.getAttendanceCount().observe(this) {
            attendanceCount = it.toString()
            updateCounts()
        }
        offlinePatrollingViewModel = ViewModelProvider(this)[PatrollingViewModel::class.java]
        offlinePatrollingViewModel.getPatrollingCount().observe(this) {
            patrollingCount = it.toString()
            updateCounts()
        }
        offlineSiteReportingViewModel = ViewModelProvider(this)[SiteReportingViewModel::class.java]
        offlineSiteReportingViewModel.getSiteReportingCount().observe(this) {
            siteReportingCount = it.toString()
            updateCounts()
        }
        autoCheckinOfflineViewModel = ViewModelProvider(this)[AutoCheckinOfflineViewModel::class.java]
        autoCheckinOfflineViewModel.getAutoCheckinCount().observe(this) {
            autoCheckinCount = it.toString()
            updateCounts()
        }
    }

    /**
     * All four keys are rewritten on every call, whichever count changed. The keys are display
     * labels, not the codes in moduleList.
     */
    private fun updateCounts() {
        moduleCounts["Attendance"] = attendanceCount
        moduleCounts["Field Reporting"] = patrollingCount
        moduleCounts["Site Reporting"] = siteReportingCount
        moduleCounts["Auto Checkin"] = autoCheckinCount
        // Redraws every row, because the row whose count changed is not tracked.
        moduleAdapter.notifyDataSetChanged()
    }

    private fun settingUpToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            title = getString(R.string.moduleOfflineDashBoard)
            setDisplayHomeAsUpEnabled(true)
        }
    }

    private fun initialTasks() {
        sessionManager = SessionManager(this)
        user = sessionManager.getUserInfo()
        val moduleCodes = sessionManager.getModuleCodes()

        moduleList.addAll(moduleCodes)
        // Auto check-in goes in as the second module
        if (user["isAutoCheckIn"].toBoolean()) {
            // With no module codes in the list, auto check-in goes in as the only module.
            moduleList.add(minOf(1, moduleList.size), "AutoCheckinApp")
        }

        binding.offlineDashRV.apply {
            moduleAdapter = OfflineDashBoardModuleAdapter(this@OfflineModulesActivity, moduleCounts, moduleList)
            adapter = moduleAdapter
            layoutManager = LinearLayoutManager(this@OfflineModulesActivity)
        }

    }


    /**
     * Repeats the count lookup on every resume, including the first one right after onCreate.
     */
    override fun onResume() {
        super.onResume()
        getOfflineDataCount()
    }
}
