/*
 * Shows an attendance list for a chosen date, employee and status, with each filter picked on this
 * screen and the matching rows shown in a RecyclerView. onCreate reads the session token, sets
 * today as the default date, loads the employee list into a searchable picker and fills the status
 * spinner. The search button and pull-to-refresh send the token, date, employee id and status to
 * AbsentPresentListViewModel, whose observer turns each result into EmployeeStatus rows. The
 * fields selectedDate, selectedEmployee and selectedStatus hold the current filter that the
 * listeners write and the requests read. initialTasks must run before anything touches
 * progressDialog or swipeRefreshLayout.
 */
package com.belvelio.smarterp.activities.guardsTeamView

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
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.textfield.TextInputLayout
import com.belvelio.smarterp.R
import com.belvelio.smarterp.adapters.guardsTeamView.EmployeeStatusAdapter
import com.belvelio.smarterp.databinding.ActivityEmployeeStatusBinding
import com.belvelio.smarterp.models.guardsTeamView.EmployeeStatus
import com.belvelio.smarterp.utils.SessionManager
import com.belvelio.smarterp.utils.Utility
import com.belvelio.smarterp.utils.searchableDialog.DialogManager
import com.belvelio.smarterp.utils.searchableDialog.SearchableListAdapter
import com.belvelio.smarterp.viewmodel.guardsTeamView.AbsentPresentListResult
import com.belvelio.smarterp.viewmodel.guardsTeamView.AbsentPresentListViewModel
import com.belvelio.smarterp.viewmodel.guardsTeamView.EmployeeResult
import com.belvelio.smarterp.viewmodel.guardsTeamView.FetchEmployeesViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap
import java.util.Locale

class EmployeeStatusActivity : AppCompatActivity() {
    /**
     * Inflated at the start of onCreate, and every other method relies on it being set first.
     */
    lateinit var binding: ActivityEmployeeStatusBinding

    private val fetchEmployeesViewModel: FetchEmployeesViewModel by viewModels()
    private val absentPresentListViewModel: AbsentPresentListViewModel by viewModels()

    private lateinit var sessionManager: SessionManager
    /**
     * Filled from SessionManager in initialTasks, and only its "token" entry is read.
     */
    private var user = HashMap<String, String>()
    /**
     * Stays empty until initialTasks runs; a missing "token" key becomes the text "null" through
     * Kotlin's nullable toString.
     */
    private var token = ""

    /**
     * When true, toggleLayoutVisibility hides the filter panel and shows the list; when false it
     * does the opposite.
     */
    private var isFilterVisible = false

    /**
     * "-1" matches the id of the "All Employees" picker entry, so the default request covers every
     * employee.
     */
    var selectedEmployee = "-1"
    /**
     * Holds the lowercased spinner label, so it is always one of "all", "present" or "absent".
     */
    private var selectedStatus = "all"
    /**
     * Kept as year-month-day for the request, while the text field shows day-month-year;
     * setCurrentDate sets it before any request can read it.
     */
    private lateinit var selectedDate: String
    private lateinit var progressDialog: ProgressDialog
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        // Forces the light theme for this screen whatever the device setting.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityEmployeeStatusBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Pads the root view by the system bar insets, because edge-to-edge drawing would
        // otherwise put content under the status and navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            title = getString(R.string.guardsTeamViewEmpStatus)
            setDisplayHomeAsUpEnabled(true)
        }
        // The list stays hidden until the first search click flips isFilterVisible to true.
        binding.llDataList.visibility = View.GONE
        // Must come before getEmployeeList, which reads progressDialog and swipeRefreshLayout;
        // reading either lateinit field earlier would throw.
        initialTasks()
        setCurrentDate()
        getEmployeeList()
        observeAbsentPresentData()
        val statusSpinner = binding.statusSpinner
        initializeStatusSpinner(statusSpinner, this@EmployeeStatusActivity)
        binding.statusSpinner.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // The spinner labels map directly to request values, so "Present" becomes
                    // "present".
                    selectedStatus = parent?.getItemAtPosition(position).toString().lowercase()
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                    selectedStatus = "all"
                }
            }
        binding.etDate.setOnClickListener {
            alertDatePicker(this, binding.etDate, binding.tilDate)
        }
        // Starting from false, the first click sets the flag to true, which collapses the filter
        // panel and reveals the list before the request is sent.
        binding.searchButton.setOnClickListener {
            isFilterVisible = !isFilterVisible
            toggleLayoutVisibility()
            val isInternetAvailable = Utility.isInternetAvailable(this)
            if (isInternetAvailable) {
                absentPresentListViewModel.absentPresentList(
                    this,
                    token,
                    selectedDate,
                    selectedEmployee,
                    selectedStatus,
                    progressDialog
                )
            } else {
                // Stops any refresh spinner, since no request will come back to stop it.
                swipeRefreshLayout.isRefreshing = false
                Utility.showToast(this, getString(R.string.turn_on_internet))
            }
        }
        binding.filterHeader.setOnClickListener {
            isFilterVisible = !isFilterVisible
            toggleLayoutVisibility()
        }

        // A swipe reloads both the employee picker and the attendance list, using the filter
        // values currently held.
        swipeRefreshLayout.setOnRefreshListener {
            val isInternetAvailable = Utility.isInternetAvailable(this)
            if (isInternetAvailable) {
                fetchEmployeesViewModel.fetchEmployeeList(token, progressDialog)
                absentPresentListViewModel.absentPresentList(
                    this,
                    token,
                    selectedDate,
                    selectedEmployee,
                    selectedStatus,
                    progressDialog
                )
            } else {
                swipeRefreshLayout.isRefreshing = false
                Utility.showToast(this, getString(R.string.turn_on_internet))
            }
        }
    }

    private fun observeAbsentPresentData() {
        absentPresentListViewModel.absentPresentDataResult.observe(this,
            Observer { result ->
                when (result) {
                    is AbsentPresentListResult.Success -> {
                        // Cleared on every result so that a pull-to-refresh spinner always ends,
                        // even when the request came from the search button.
                        swipeRefreshLayout.isRefreshing = false
                        val table = result.data.table
                        val employeeStatusList = mutableListOf<EmployeeStatus>()
                        // Each table row is copied field by field into an EmployeeStatus for the
                        // adapter.
                        table.forEach { employeeData ->
                            employeeStatusList.add(
                                EmployeeStatus(
                                    employeeData.userId,
                                    employeeData.employeeCode,
                                    employeeData.fullName,
                                    employeeData.phoneNumber,
                                    employeeData.dateTimeIn,
                                    employeeData.dateTimeOut,
                                    employeeData.status
                                )
                            )
                        }
                        if (employeeStatusList.isNotEmpty()) {
                            // An empty result removes the previous adapter, so older rows do not
                            // stay on screen beside the "No data available" toast.
                            binding.dataRecyclerView.layoutManager =
                                LinearLayoutManager(this)
                            binding.dataRecyclerView.adapter =
                                EmployeeStatusAdapter(this, employeeStatusList)
                        } else {
                            binding.dataRecyclerView.adapter = null
                            Utility.showToast(this,"No data available")
                        }
                    }

                    is AbsentPresentListResult.Error -> {
                        swipeRefreshLayout.isRefreshing = false
                        Utility.showToast(this, result.error)
                    }
                }
            })
    }

    /**
     * The fetch starts before the observer is attached, and this single observer also receives the
     * later fetches started by pull-to-refresh.
     */
    private fun getEmployeeList() {
        val isInternetAvailable = Utility.isInternetAvailable(this)
        if (isInternetAvailable) {
            fetchEmployeesViewModel.fetchEmployeeList(token, progressDialog)
        } else {
            swipeRefreshLayout.isRefreshing = false
            Utility.showToast(this, getString(R.string.turn_on_internet))
        }
        fetchEmployeesViewModel.employeeDataResult.observe(this, Observer { result ->
            when (result) {
                is EmployeeResult.Success -> {
                    swipeRefreshLayout.isRefreshing = false
                    val table = result.data.table

                    // Its id "-1" matches the default selectedEmployee, so choosing it sends the
                    // same filter as choosing nothing.
                    val allEmployeesItem =
                        listOf(SearchableListAdapter.SearchItem("-1", "All Employees"))
                    // Each label joins code and name with a hyphen, so employee code 101 with full
                    // name X shows as "101-X", while the id sent is userId.
                    val employeesItems = table.map { employee ->
                        SearchableListAdapter.SearchItem(
                            employee.userId,
                            "${employee.employeeCode}-${employee.fullName}"
                        )
                    }
                    val finalList = allEmployeesItem + employeesItems

                    if (finalList.isNotEmpty()) {
                        binding.btnSelectEmployee.isEnabled = true
                        // The click listener is replaced on every success, so the dialog always
                        // lists the most recent fetch.
                        binding.btnSelectEmployee.setOnClickListener {
                            DialogManager.showSearchableDialog(
                                context = this,
                                title = getString(R.string.selectEmployee),
                                items = finalList,
                                onItemClickListener = { selectedItem, _ ->
                                    binding.btnSelectEmployee.text = selectedItem.text
                                    selectedEmployee = selectedItem.id
                                    DialogManager.dismissDialog()
                                }
                            )
                        }
                    } else {
                        binding.btnSelectEmployee.isEnabled = false
                        Utility.showToast(this, "No employees available")
                    }
                }

                is EmployeeResult.Error -> {
                    swipeRefreshLayout.isRefreshing = false
                    Utility.showToast(this, result.error)
                }
            }
        })
    }

    private fun initialTasks() {
        sessionManager = SessionManager(this)
        user = sessionManager.getUserInfo()
        token = user["token"].toString()
        // The same non-cancelable dialog is handed to both view models, and the user cannot
        // dismiss it while a request runs.
        progressDialog = ProgressDialog(this)
        progressDialog.setMessage(getString(R.string.progress_msg))
        progressDialog.setCanceledOnTouchOutside(false)
        progressDialog.setCancelable(false)
        swipeRefreshLayout = binding.swipeRefreshData
    }

    /**
     * Also swaps the header arrow so it matches which of the two sections is open.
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

    private fun setCurrentDate() {
        // The display format is day-first and the request format is year-first, both built from
        // the same Calendar instant.
        val dateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
        val currentDate = Calendar.getInstance()
        val selectedFormattedDate =
            SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(currentDate.time)
        selectedDate = selectedFormattedDate
        // Appends rather than replaces, so it assumes the field starts empty, which holds because
        // this runs only from onCreate.
        binding.etDate.text!!.append(dateFormat.format(currentDate.time))
    }

    private fun alertDatePicker(context: Context, etDate: EditText, tilDate: TextInputLayout) {
        val date = Calendar.getInstance()
        @SuppressLint("InflateParams") val inflater =
            context.getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        @SuppressLint("InflateParams") val dialogView = inflater.inflate(R.layout.datepicker, null)
        val myDatePicker = dialogView.findViewById<DatePicker>(R.id.myDatePicker)
        myDatePicker.calendarViewShown = false
        // Caps the picker at now, so future dates cannot be chosen.
        myDatePicker.maxDate = System.currentTimeMillis()
        // The picker always opens on today, not on the date chosen last.
        myDatePicker.init(
            date[Calendar.YEAR], date[Calendar.MONTH],
            date[Calendar.DAY_OF_MONTH], null
        )
        AlertDialog.Builder(context)
            .setView(dialogView)
            .setTitle("Set Date")
            .setPositiveButton("Ok") { dialog, _ ->
                val month = myDatePicker.month
                val day = myDatePicker.dayOfMonth
                val year = myDatePicker.year
                val calendar = Calendar.getInstance()
                // Calendar.set(year, month, day): DatePicker months are zero-based like
                // Calendar's, so no adjustment is needed, and the time of day stays at the current
                // time.
                calendar[year, month] = day
                val dateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
                val selectedFormattedDate =
                    SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(calendar.time)
                // Updates the field used by the next request; the local variable on the next line
                // shadows this name and holds only the display text.
                selectedDate = selectedFormattedDate
                val selectedDate = dateFormat.format(calendar.time)
                // Clears any error shown on the field, then replaces its text with the new
                // day-first date.
                etDate.error = null
                etDate.text!!.clear()
                etDate.text!!.append(selectedDate)
                dialog.dismiss()
            }
            .setNegativeButton("CANCEL") { dialog, _ -> dialog.dismiss() }
            .show()
    }

    private fun initializeStatusSpinner(statusSpinner: Spinner, context: Context) {
        // These labels become the status values after lowercasing in the selection listener, so
        // their text must match what the server accepts.
        val statusList = arrayOf("All", "Present", "Absent")
        val adapter =
            ArrayAdapter(context, android.R.layout.simple_spinner_item, statusList)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        statusSpinner.adapter = adapter
    }
}
