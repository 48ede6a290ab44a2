/*
 * Shows the activities for the site chosen earlier and lets the user filter them by name.
 * initialTasks reads the site id, name and scheduled date from the launching intent. It then
 * observes questionsListInsert and asks the view model to load every activity. When a non-empty
 * list arrives, the list is shown through ActivityListAdapter, which is given the site details
 * along with the items. A search watcher then rebuilds that adapter from the matching names on
 * each text change.
 */
package com.belvelio.smarterp.activities.siteReporting

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.belvelio.smarterp.R
import com.belvelio.smarterp.adapters.siteReporting.ActivityListAdapter
import com.belvelio.smarterp.databinding.ActivitySiteReportingStep2Binding
import com.belvelio.smarterp.models.siteReporting.QuestionDetails
import com.belvelio.smarterp.roomDB.viewmodels.SiteQuestionsViewModel
import com.belvelio.smarterp.utils.Utility

class SiteReportingStep2Activity : AppCompatActivity() {
    lateinit var adapter: ActivityListAdapter
    lateinit var binding: ActivitySiteReportingStep2Binding
    private val questionsViewModel: SiteQuestionsViewModel by viewModels()
    /**
     * Holds the latest list from the view model and is empty until the first non-null emission.
     */
    private var questionsList = listOf<QuestionDetails>()
    var siteId = ""
    var siteName = ""
    /**
     * Passed unchanged to every adapter built here.
     */
    var scheduledDate = "null"

    override fun onCreate(savedInstanceState: Bundle?) {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivitySiteReportingStep2Binding.inflate(layoutInflater)
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        // Set the title in the toolbar and create back arrow
        setSupportActionBar(binding.toolbarStep2)
        supportActionBar?.apply {
            title = getString(R.string.moduleSiteReporting)
            setDisplayHomeAsUpEnabled(true)
        }
        initialTasks()

    }

    private fun initialTasks() {
        val data = intent
        if (data != null) {
            // The "" prefix turns a missing extra into the text "null", not an empty string;
            // scheduledDate is not sent by the QR screen or the site lists, so there it is "null".
            siteId = data.getStringExtra("siteId").toString()
            siteName = data.getStringExtra("siteName").toString()
            scheduledDate = "" + data.getStringExtra("scheduledDate")

        }
        questionsViewModel.questionsListInsert.observe(this) {
            // A null emission is skipped. An empty list only shows a toast and leaves the list
            // blank.
            it?.let {
                questionsList = it.toMutableList()
                if (questionsList.isNotEmpty()) {
                    getListAndDisplay()
                } else {
                    Utility.showToast(this, getString(R.string.no_data_available))
                }
            }
        }
        // Triggers the load whose result the observer above receives.
        questionsViewModel.getAllActivity()
    }

    private fun getListAndDisplay() {
        // The site id, name and scheduled date are passed to every adapter.
        adapter = ActivityListAdapter(this, questionsList, siteId, siteName, scheduledDate)
        binding.rvActivityList.layoutManager = LinearLayoutManager(this)
        binding.rvActivityList.adapter = adapter
        addTextListener(questionsList)
    }

    /**
     * The watcher always filters the list it was given, not the filtered results, so deleting
     * characters brings items back.
     */
    private fun addTextListener(filteredList: List<QuestionDetails>) {
        binding.etSearchActivityList.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Case-insensitive substring match: "pa" matches "Painting" and "Repair". An empty
                // query matches everything and restores the full list.
                val query = s.toString().lowercase()
                val filtered = filteredList.filter {
                    // Every activityName must be non-null here, or the filter throws.
                    it.activityName!!.lowercase().contains(query)
                }
                // A fresh adapter with the same site details replaces the old one on each change,
                // so filtered items keep them.
                adapter = ActivityListAdapter(this@SiteReportingStep2Activity, filtered, siteId, siteName, scheduledDate)
                binding.rvActivityList.layoutManager = LinearLayoutManager(this@SiteReportingStep2Activity)
                binding.rvActivityList.adapter = adapter
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }
}
