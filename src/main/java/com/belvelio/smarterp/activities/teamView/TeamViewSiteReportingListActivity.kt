/*
 * Shows team members' site-reporting counts fetched through a view model, with a collapsible
 * filter panel that narrows the already fetched rows by status. onCreate reads the session and
 * builds the progress dialog first, because the request, the swipe-refresh listener and the result
 * observer all use those lateinit values. Results come back through the view model's LiveData,
 * which stores them in teamViewCounts and binds a new adapter. The search button filters that
 * stored list locally without a new request, while swipe-to-refresh repeats the request with the
 * same token and userId.
 */
package com.belvelio.smarterp.activities.teamView

import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.DatePicker
import android.widget.EditText
import android.widget.Spinner
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.textfield.TextInputLayout
import com.belvelio.smarterp.R
import com.belvelio.smarterp.adapters.teamView.DashBoardDataAdapter
import com.belvelio.smarterp.databinding.ActivityTeamViewSiteReportingListBinding
import com.belvelio.smarterp.models.teamView.TeamViewCount
import com.belvelio.smarterp.utils.SessionManager
import com.belvelio.smarterp.utils.Utility
import com.belvelio.smarterp.viewmodel.teamView.TVListResult
import com.belvelio.smarterp.viewmodel.teamView.TeamViewFSCountList
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class TeamViewSiteReportingListActivity : AppCompatActivity() {

    /**
     * Scoped to this activity by viewModels(), so it outlives configuration changes; its
     * listDataResult is the only path by which fetched rows reach the screen.
     */
    private val teamViewFSCountList: TeamViewFSCountList by viewModels()
    private lateinit var binding: ActivityTeamViewSiteReportingListBinding
    private lateinit var progressDialog: ProgressDialog
    private var user: HashMap<String, String> = HashMap()
    private lateinit var sessionManager: SessionManager
    /**
     * Empty until initialTasks copies it from the session, so any request must come after
     * initialTasks.
     */
    private var token = ""
    private var userId = ""
    /**
     * Lowercased spinner text such as "all", "done" or "not done"; "all" turns the status filter
     * off.
     */
    private var selectedStatus = "all"
    /**
     * Kept in yyyy-MM-dd form, while the on-screen field shows dd-MM-yyyy.
     */
    private var selectedDate: String? = null
    /**
     * Last successful result; the search button filters this list instead of fetching again.
     */
    private var teamViewCounts: List<TeamViewCount> = emptyList()
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    /**
     * When true, toggleLayoutVisibility hides the filter panel and shows the list; starting true
     * means the list shows first.
     */
    private var isFilterVisible = true
    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the forced light theme is in place before any view
        // inflates; it applies to the whole app, not only this screen.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityTeamViewSiteReportingListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Edge-to-edge drawing puts content behind the system bars, so the root is padded by their
        // insets.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        setSupportActionBar(binding.toolbar)
        supportActionBar?.let {
            it.title = getString(R.string.teamViewSiteReportingList)
            it.setDisplayHomeAsUpEnabled(true)
        }
        toggleLayoutVisibility()
        // Must run before getListData and the refresh listener, which use progressDialog and
        // swipeRefreshLayout.
        initialTasks()
        // sets current date
        setCurrentDate()
        // observers
        observeAbsentPresentData()

        getListData()
        val spinner: Spinner = binding.statusSpinner
        initializeStatusSpinner(spinner, this)

        binding.statusSpinner.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // For example, the "Not Done" entry becomes "not done", the form the search
                    // filter compares against.
                    selectedStatus = parent?.getItemAtPosition(position).toString().lowercase()
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                    selectedStatus = "all"
                }
            }

        binding.filterHeader.setOnClickListener {
            isFilterVisible = !isFilterVisible
            toggleLayoutVisibility()
        }
        // The refresh spinner is cleared by the observer on success or error, or by getListData
        // when offline.
        swipeRefreshLayout.setOnRefreshListener {
            getListData()

        }

        binding.searchButton.setOnClickListener {
            // Flipping here collapses the filter panel and shows the list again after the user
            // picks a status.
            isFilterVisible = !isFilterVisible
            toggleLayoutVisibility()

            // filter from already fetched data
            if (teamViewCounts.isNotEmpty()) {
                // With "done", only items whose status lowercases to "done" are kept; items with a
                // null status never match.
                if (selectedStatus != "all") {
                    val filteredList = teamViewCounts.filter { item ->
                        val status = item.status
                        val statusText = status?.lowercase()
                        statusText == selectedStatus
                    }
                    binding.dataRecyclerView.layoutManager = LinearLayoutManager(this)
                    val adapter = DashBoardDataAdapter(this, filteredList)
                    binding.dataRecyclerView.adapter = adapter

                } else {
                    // show complete list
                    binding.dataRecyclerView.layoutManager = LinearLayoutManager(this)
                    val adapter = DashBoardDataAdapter(this, teamViewCounts)
                    binding.dataRecyclerView.adapter = adapter
                }
            } else {
                Utility.showToast(this, "No data available")
            }

        }
    }

    private fun getListData() {
        // When offline, no result will arrive to stop the refresh spinner, so it is stopped here.
        if (Utility.isInternetAvailable(this)) {
            teamViewFSCountList.getData(this, token, userId, 1, progressDialog)

        } else {
            swipeRefreshLayout.isRefreshing = false
            Utility.showToast(this, getString(R.string.turn_on_internet))
        }
    }

    private fun setCurrentDate() {
        val c = Calendar.getInstance()
        val input = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
        val output = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        selectedDate = output.format(c.time)
        // Appends instead of replacing; this relies on the field being empty when the screen is
        // first built.
        binding.etDate.text?.append(input.format(c.time))
    }

    private fun initialTasks() {
        sessionManager = SessionManager(this)
        user = sessionManager.getUserInfo()
        // A missing key yields the text "null", because toString on a null value returns that
        // string.
        token = user["token"].toString()
        userId = user["UserID"].toString()

        progressDialog = ProgressDialog(this)
        progressDialog.setMessage(getString(R.string.progress_msg))
        progressDialog.setCanceledOnTouchOutside(false)
        progressDialog.setCancelable(false)
        swipeRefreshLayout = binding.swipeRefreshData
    }

    /**
     * The icon shows ic_expand_less while the panel is collapsed and ic_expand_more while it is
     * open.
     */
    private fun toggleLayoutVisibility() {
        if (isFilterVisible) {
            // Hide collapsible filter layout and show list layout
            binding.collapsibleFilterLayout.visibility = View.GONE
            binding.llDataList.visibility = View.VISIBLE
            binding.filterToggleIcon.setImageResource(R.drawable.ic_expand_less)
        } else {
            binding.collapsibleFilterLayout.visibility = View.VISIBLE
            binding.llDataList.visibility = View.GONE
            binding.filterToggleIcon.setImageResource(R.drawable.ic_expand_more)
        }
    }

    /**
     * Opens a spinner-style date picker that starts at today and allows no future dates; OK writes
     * the chosen date to selectedDate and to etDate.
     */
    private fun alertDatePicker(context: Context, etDate: EditText, tilDate: TextInputLayout) {
        val c = Calendar.getInstance()
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val myView = inflater.inflate(R.layout.datepicker, null, false)

        val myDatePicker = myView.findViewById<DatePicker>(R.id.myDatePicker)
        myDatePicker.calendarViewShown = false
        myDatePicker.maxDate = System.currentTimeMillis()
        myDatePicker.init(
            c.get(Calendar.YEAR),
            c.get(Calendar.MONTH),
            c.get(Calendar.DAY_OF_MONTH),
            null
        )

        val alertBS = AlertDialog.Builder(context)
        alertBS.setView(myView)
        alertBS.setTitle("Set Date")
        alertBS.setPositiveButton("Ok") { dialog, _ ->
            val day: Int = myDatePicker.dayOfMonth
            val month: Int = myDatePicker.month
            val year: Int = myDatePicker.year

            val calendar: Calendar = Calendar.getInstance()
            // Sets year, month and day; the month is zero-based, as DatePicker returns it, and the
            // time of day stays at the current time.
            calendar[year, month] = day
            val input = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
            val output = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            selectedDate = output.format(calendar.time)
            val date = input.format(calendar.time)
            // Clears any earlier validation error, since a date has now been chosen.
            etDate.error = null

            etDate.text?.clear()
            etDate.text?.append(date)
            dialog.dismiss()
        }
        alertBS.setNegativeButton("CANCEL") { dialog, _ -> dialog.dismiss() }
        alertBS.show()
    }

    private fun initializeStatusSpinner(statusSpinner: Spinner, context: Context) {
        // Lowercased, these values match what selectedStatus holds, so "All" maps to the no-filter
        // case.
        val statusOptions = arrayOf(
            "All", "Done", "Not Done"
        )
        val adapter: ArrayAdapter<String> = ArrayAdapter<String>(
            context, android.R.layout.simple_spinner_item, statusOptions
        )
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        statusSpinner.adapter = adapter
    }

    private fun observeAbsentPresentData() {
        // LiveData delivers on the main thread and only while this activity is at least started,
        // so view updates here need no thread switch.
        teamViewFSCountList.listDataResult.observe(this) { result ->
            when (result) {
                is TVListResult.Success -> {
                    swipeRefreshLayout.isRefreshing = false
                    // Keeps only fullName, counts and status from each table row, in server order.
                    teamViewCounts = result.data.table.map {
                        TeamViewCount(
                            it.fullName,
                            it.counts,
                            it.status
                        )
                    }.toMutableList()

                    // An empty result removes the previous adapter, so rows from an earlier load
                    // are not shown.
                    if (teamViewCounts.isNotEmpty()) {
                        binding.dataRecyclerView.layoutManager = LinearLayoutManager(this)
                        val adapter = DashBoardDataAdapter(this, teamViewCounts)
                        binding.dataRecyclerView.adapter = adapter

                    } else {
                        // Clearing the adapter keeps rows from an earlier load from staying on
                        // screen.
                        binding.dataRecyclerView.adapter = null
                        Utility.showToast(this, "No data available")
                    }

                }

                is TVListResult.Error -> {
                    // The spinner is stopped on errors too; teamViewCounts keeps its earlier rows,
                    // so search still filters the last good result.
                    swipeRefreshLayout.isRefreshing = false
                    Utility.showToast(this, result.error)
                }
            }
        }
    }

}
