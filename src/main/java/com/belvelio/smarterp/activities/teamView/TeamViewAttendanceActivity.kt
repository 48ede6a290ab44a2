/*
 * Shows the logged-in user's team attendance list, fetched through a view model and filtered on
 * the device by status. onCreate reads the session token and user id, builds the progress dialog
 * and keeps the refresh view, and only then registers the observer and sends the first request.
 * Each Success result is mapped into EmployeeStatus rows, stored in absentPresentData and shown in
 * the RecyclerView. The search button filters that stored list by the spinner's status without
 * sending a new request. A header click or a search flips one flag that decides whether the filter
 * panel or the list is visible.
 */
package com.belvelio.smarterp.activities.teamView

import android.annotation.SuppressLint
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
import com.belvelio.smarterp.adapters.guardsTeamView.EmployeeStatusAdapter
import com.belvelio.smarterp.databinding.ActivityTeamViewAttendanceBinding
import com.belvelio.smarterp.models.guardsTeamView.EmployeeStatus
import com.belvelio.smarterp.utils.SessionManager
import com.belvelio.smarterp.utils.Utility
import com.belvelio.smarterp.viewmodel.teamView.AttendanceListResult
import com.belvelio.smarterp.viewmodel.teamView.TeamViewAttendanceList
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * One screen holds the session values, the chosen date and status, and the last loaded rows, and
 * every handler reads and writes these fields.
 */
class TeamViewAttendanceActivity : AppCompatActivity() {
    private lateinit var binding: ActivityTeamViewAttendanceBinding
    private lateinit var sessionManager: SessionManager
    private lateinit var progressDialog: ProgressDialog
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout

    /**
     * When true the filter panel is hidden and the list is shown, and when false the reverse;
     * toggleLayoutVisibility reads only this flag.
     */
    private var isFilterVisible = true
    private var user: HashMap<String, String> = HashMap()
    private var token = ""
    private var userId = ""
    /**
     * Kept as yyyy-MM-dd, while the date field shows the same day as dd-MM-yyyy.
     */
    private var selectedDate: String = ""
    /**
     * The lowercased spinner text, so "All" becomes "all" and means no filtering.
     */
    private var selectedStatus: String = "all"
    /**
     * Replaced on every Success result, and the search button filters from it.
     */
    private var absentPresentData: MutableList<EmployeeStatus> = mutableListOf()

    private val teamViewAttendanceList: TeamViewAttendanceList by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Forces light mode before super.onCreate, so the screen never inflates with night
        // resources.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityTeamViewAttendanceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Pads the root view by the system bar insets, because edge-to-edge drawing would
        // otherwise put content under the bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            title = getString(R.string.teamViewAttendanceList)
            setDisplayHomeAsUpEnabled(true)
        }

        // Order matters: initialTasks sets swipeRefreshLayout, progressDialog, token and userId,
        // which getListData and the refresh listener use. Calling them earlier would throw on the
        // uninitialized lateinit fields. The observer is registered before the first request.
        toggleLayoutVisibility()
        initialTasks()
        setCurrentDate()
        observeAbsentPresentData()
        getListData()

        initializeStatusSpinner(binding.statusSpinner, this)
        binding.statusSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // For example, choosing "Late" stores "late".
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

        // A pull re-runs the same request, and the observer or the offline branch turns the
        // refresh indicator off.
        swipeRefreshLayout.setOnRefreshListener {
            getListData()
        }

        // Flips the panel back and applies the status filter only to rows already loaded.
        binding.searchButton.setOnClickListener {
            isFilterVisible = !isFilterVisible
            toggleLayoutVisibility()
            if (absentPresentData.isNotEmpty()) {
                if (selectedStatus != "all") {
                    // Match entries whose status starts with the first letter of the selected status
                    val data = absentPresentData.filter {
                        // Only the first letter of the chosen spinner item is matched, at the start
                        // of the lowercased status: "present" looks for 'p', "absent" for 'a', "late"
                        // for 'l'. selectedStatus is never empty here, since every spinner item is
                        // non-empty.
                        it.status?.lowercase()?.startsWith(selectedStatus[0]) == true
                    }
                    // A new layout manager and adapter are set each time, so the list shows only
                    // the filtered rows.
                    binding.dataRecyclerView.layoutManager = LinearLayoutManager(this)
                    binding.dataRecyclerView.adapter = EmployeeStatusAdapter(this, data)
                } else {
                    binding.dataRecyclerView.layoutManager = LinearLayoutManager(this)
                    binding.dataRecyclerView.adapter = EmployeeStatusAdapter(this, absentPresentData)
                }
            } else {
                // Shown when nothing has loaded yet or the last load was empty.
                Utility.showToast(this, "No data available")
            }
        }
    }

    /**
     * Sends the request only when a connection is available. The view model gets the progress
     * dialog and reports back through absentPresentDataResult.
     */
    private fun getListData() {
        if (Utility.isInternetAvailable(this)) {
            teamViewAttendanceList.teamViewAttendanceList(this, token, userId, progressDialog)
        } else {
            // No result will arrive in this case, so the refresh indicator is stopped here.
            swipeRefreshLayout.isRefreshing = false
            Utility.showToast(this, getString(R.string.turn_on_internet))
        }
    }

    /**
     * Starts selectedDate at today in the submit format and shows today in the display format.
     */
    private fun setCurrentDate() {
        val calendar = Calendar.getInstance()
        val simpleDate = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
        val simpleDateSubmit = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        selectedDate = simpleDateSubmit.format(calendar.time)
        // Appends to the field's existing text instead of replacing it.
        binding.etDate.text.append(simpleDate.format(calendar.time))
    }

    private fun initialTasks() {
        sessionManager = SessionManager(this)
        user = sessionManager.getUserInfo()
        // A missing key gives the string "null" rather than an exception, because toString is
        // called on a nullable value.
        token = user["token"].toString()
        userId = user["UserID"].toString()
        // Not cancelable, so a tap outside the dialog or the back button cannot close it while a
        // request runs.
        progressDialog = ProgressDialog(this)
        progressDialog.setMessage(getString(R.string.progress_msg))
        progressDialog.setCanceledOnTouchOutside(false)
        progressDialog.setCancelable(false)
        swipeRefreshLayout = binding.swipeRefreshData
    }

    /**
     * The two layouts are always set opposite each other, and the icon changes with them.
     */
    private fun toggleLayoutVisibility() {
        if (isFilterVisible) {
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
     * Opens a spinner-style date picker that starts at today. Ok stores the picked day in both
     * formats, and Cancel leaves the date unchanged.
     */
    private fun alertDatePicker(context: Context, etDate: EditText, tilDate: TextInputLayout) {
        val alertCalendar = Calendar.getInstance()
        val inflater: LayoutInflater = context.getSystemService(AppCompatActivity.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val dialogView: View = inflater.inflate(R.layout.datepicker, null, false)
        val myDatePicker = dialogView.findViewById<DatePicker>(R.id.myDatePicker)

        myDatePicker.calendarViewShown = false
        // Dates after the current moment cannot be picked.
        myDatePicker.maxDate = System.currentTimeMillis()
        // A null listener means changes are read only when Ok is pressed.
        myDatePicker.init(
            alertCalendar[Calendar.YEAR],
            alertCalendar[Calendar.MONTH],
            alertCalendar[Calendar.DAY_OF_MONTH],
            null
        )

        val dialogBuilder: AlertDialog.Builder = AlertDialog.Builder(context)
        dialogBuilder.setView(dialogView)
        dialogBuilder.setTitle("Set Date")
        dialogBuilder.setPositiveButton("Ok") { dialog, _ ->
            val year: Int = myDatePicker.year
            val month = myDatePicker.month
            val day = myDatePicker.dayOfMonth
            val alertCalendar = Calendar.getInstance()
            // Calls set(year, month, day). DatePicker and Calendar both count months from zero, so
            // the month passes through unchanged, and the time of day stays as it is now.
            alertCalendar[year, month] = day
            @SuppressLint("SimpleDateFormat") val simpleDate = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
            @SuppressLint("SimpleDateFormat") val simpleDateSubmit = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            selectedDate = simpleDateSubmit.format(alertCalendar.time)
            val date = simpleDate.format(alertCalendar.time)
            // Clears any error shown on the field and replaces its text instead of appending.
            etDate.error = null
            etDate.text.clear()
            etDate.text.append(date)
            dialog.dismiss()
        }

        dialogBuilder.setNegativeButton("CANCEL") { dialog, _ -> dialog.dismiss() }
        val alertDialog = dialogBuilder.create()
        alertDialog.show()
    }

    private fun initializeStatusSpinner(statusSpinner: Spinner, context: Context) {
        // Item text matters: it is lowercased into selectedStatus, and its first letter drives the
        // search filter. "All" is at position 0, so it is selected by default.
        val statusItems = arrayOf("All", "Present", "Absent", "Late")
        val statusAdapter = ArrayAdapter(context, android.R.layout.simple_spinner_item, statusItems)
        statusAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        statusSpinner.adapter = statusAdapter
    }

    private fun observeAbsentPresentData() {
        // Tied to the activity lifecycle, so results are delivered only while the screen is
        // active.
        teamViewAttendanceList.absentPresentDataResult.observe(this) {
            when (it) {
                is AttendanceListResult.Success -> {
                    swipeRefreshLayout.isRefreshing = false
                    // Copies each table row field by field into EmployeeStatus and replaces the
                    // whole stored list, so earlier rows are dropped.
                    absentPresentData = it.data.table.map { employee ->
                        EmployeeStatus(
                            userId = employee.userId,
                            employeeCode = employee.employeeCode,
                            fullName = employee.fullName,
                            phoneNumber = employee.phoneNumber,
                            dateTimeIn = employee.dateTimeIn,
                            dateTimeOut = employee.dateTimeOut,
                            status = employee.status
                        )
                    }.toMutableList()
                    if (absentPresentData.isNotEmpty()) {
                        binding.dataRecyclerView.layoutManager = LinearLayoutManager(this)
                        binding.dataRecyclerView.adapter = EmployeeStatusAdapter(this, absentPresentData)
                    } else {
                        // An empty result removes the previous adapter, so rows from an earlier
                        // load do not stay visible.
                        binding.dataRecyclerView.adapter = null
                        Utility.showToast(this, "No data available")
                    }
                }

                is AttendanceListResult.Error -> {
                    // On error, the refresh indicator stops and the stored rows and the adapter
                    // stay as they were.
                    swipeRefreshLayout.isRefreshing = false
                    Utility.showToast(this, it.error)
                }
            }
        }
    }
}
