/*
 * Shows a list of recruited employees fetched through GetRecruitedEmpListViewModel, with
 * pull-to-refresh and a text search over the rows. onCreate prepares the toolbar, progress dialog,
 * session token and swipe layout, then registers the observer before asking for data. The view
 * model posts a Success or Error result to listDataResult, and both branches close the dialog and
 * stop the refresh spinner. On Success the activity replaces recruitedEmpData and rebuilds the
 * adapter and search listener. Each search keystroke filters that stored list and swaps in a fresh
 * adapter.
 */
package com.belvelio.smarterp.activities.recruitment

import android.app.ProgressDialog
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.belvelio.smarterp.R
import com.belvelio.smarterp.adapters.recruitment.RecruitedEmployeeAdapter
import com.belvelio.smarterp.databinding.ActivityRecruitedEmployeeDetailsBinding
import com.belvelio.smarterp.models.recruitment.RecruitedEmpData
import com.belvelio.smarterp.utils.SessionManager
import com.belvelio.smarterp.utils.Utility
import com.belvelio.smarterp.viewmodel.recruitment.GetRecruitedEmpListViewModel
import com.belvelio.smarterp.viewmodel.recruitment.RecruitedEmpListResult
import java.util.HashMap

class RecruitedEmployeeDetailsActivity : AppCompatActivity() {

    /**
     * The view model is scoped to this activity, so it and its listDataResult survive
     * configuration changes and the observer sees the last posted result again.
     */
    private val getRecruitedEmpListViewModel: GetRecruitedEmpListViewModel by viewModels()
    private lateinit var progressDialog: ProgressDialog
    private lateinit var sessionManager: SessionManager
    /**
     * Filled from SessionManager in initialTasks; only the "token" entry is read here.
     */
    private var user = HashMap<String, String>()
    lateinit var binding: ActivityRecruitedEmployeeDetailsBinding
    lateinit var recruitedEmployeeAdapter: RecruitedEmployeeAdapter
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout

    @Suppress("JoinDeclarationAndAssignment")
    private var recruitedEmpData = mutableListOf<RecruitedEmpData>()

    /**
     * Sent with every list request, both on first load and on swipe refresh.
     */
    private var token = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        // Forces light mode for the app before super.onCreate, so the inflated views never use
        // night resources.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityRecruitedEmployeeDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Pads the root by the system bar insets because edge-to-edge drawing would otherwise put
        // content under the status and navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        settingUpToolbar()
        // Must run before observeRecruitedEmpList and getData, because both use the lateinit
        // progressDialog, swipeRefreshLayout and token that it sets.
        initialTasks()

        // The observer is registered before the first request so that no posted result is missed.
        observeRecruitedEmpList()
        getData()
    }

    private fun observeRecruitedEmpList() {
        getRecruitedEmpListViewModel.listDataResult.observe(this) { recruitedEmpList ->
            when (recruitedEmpList) {
               is RecruitedEmpListResult.Success -> {
                   // The isShowing check covers swipe refreshes, which never show the dialog.
                   if (progressDialog.isShowing) progressDialog.dismiss()
                   swipeRefreshLayout.isRefreshing = false
                   // Copies the table into a new mutable list, so the adapter and search below
                   // work on this snapshot.
                   recruitedEmpData = recruitedEmpList.data.table.toMutableList()
                   setUpRecyclerView()
               }

                is RecruitedEmpListResult.Error -> {
                    if (progressDialog.isShowing) progressDialog.dismiss()
                    swipeRefreshLayout.isRefreshing = false
                    Utility.showToast(
                        this,
                        recruitedEmpList.error
                    )
                }
            }
        }
    }

    private fun settingUpToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            title = getString(R.string.moduleRecruitedEmp)
            setDisplayHomeAsUpEnabled(true)
        }

        binding.toolbar.setNavigationOnClickListener { finish() }

    }

    /**
     * The refresh listener is set even when the first load is skipped for lack of network, so a
     * later swipe can still load the list.
     */
    private fun getData() {
        if (Utility.isInternetAvailable(this)) {
            progressDialog.show()

            // recruited emp data
            getRecruitedEmpListViewModel.getRecruitedEmpList(
                this,
                token,
                progressDialog
            )
        } else {
            Utility.showToast(
                this,
                getString(R.string.turn_on_internet)
            )
        }

        // get empList onSwipe
        swipeRefreshLayout.setOnRefreshListener {
            if (Utility.isInternetAvailable(this)) {
                getRecruitedEmpListViewModel.getRecruitedEmpList(this, token, progressDialog)
            } else {
                // Without this reset the spinner would keep turning, since no result is posted
                // when no request is made.
                swipeRefreshLayout.isRefreshing = false
                Utility.showToast(
                    this,
                    getString(R.string.turn_on_internet)
                )
            }
        }
    }

    /**
     * Builds a new layout manager and adapter on each successful load instead of updating the old
     * adapter.
     */
    private fun setUpRecyclerView() {
        binding.rvRecruitedEmp.layoutManager = LinearLayoutManager(this)
        recruitedEmployeeAdapter = RecruitedEmployeeAdapter(this, recruitedEmpData)
        binding.rvRecruitedEmp.adapter = recruitedEmployeeAdapter
        addTextListener(recruitedEmpData)
    }

    private fun initialTasks() {
        progressDialog = ProgressDialog(this).apply {
            setMessage(getString(R.string.progress))
            setCanceledOnTouchOutside(false)
            setCancelable(false)
        }

        sessionManager = SessionManager(this)
        user = sessionManager.getUserInfo()

        // If the session has no "token" key, toString on the null value yields the text "null",
        // which is then sent as the token.
        token = user["token"].toString()
        swipeRefreshLayout = binding.swipeRefreshLayout
    }

    // search view
    private fun addTextListener(filteredList: MutableList<RecruitedEmpData>) {
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(query: CharSequence, start: Int, before: Int, count: Int) {
                // Lower-casing both the query and each field makes the match case-insensitive; for
                // example "ali" matches "Alice Johnson".
                val searchText = query.toString().lowercase()

                // A null field never matches, while an empty query matches every non-null field.
                // This is because contains("") is true, so clearing the box shows all rows that
                // have at least one non-null field.
                fun String?.matches(searchText: String): Boolean {
                    return this?.lowercase()?.contains(searchText) == true
                }

                // Always filters the full list captured when the listener was added, not the
                // previous result, so deleting characters widens the results again.
                val filteredData = filteredList.filter { empData ->
                    // Check if any of the search criteria match
                    empData.fullName.matches(searchText) ||
                            empData.mobilePIN.matches(searchText) ||
                            empData.designationName.matches(searchText) ||
                            empData.statusName.matches(searchText)
                }

                // Each keystroke replaces the adapter, which also resets the scroll position to
                // the top.
                binding.rvRecruitedEmp.layoutManager =
                    LinearLayoutManager(this@RecruitedEmployeeDetailsActivity)
                recruitedEmployeeAdapter =
                    RecruitedEmployeeAdapter(this@RecruitedEmployeeDetailsActivity, filteredData)
                binding.rvRecruitedEmp.adapter = recruitedEmployeeAdapter
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {
            }
        })
    }

    // Generate dummy data for testing ( hardcode )
    private fun generateDummyRecruitedEmpDataList(size: Int): List<RecruitedEmpData> {
        val list = mutableListOf<RecruitedEmpData>()
        val designationNames =
            listOf("Software Engineer", "Project Manager", "Designer", "QA Engineer", "HR Manager")
        val statusNames = listOf("Active", "InActive")
        val fullNames = listOf("John Doe", "Jane Smith", "Alice Johnson", "Bob Brown", "Charlie Green")

        for (i in 1..size) {
            list.add(
                RecruitedEmpData(
                    userId = i.toString(),
                    employeeCode = "E${i.toString().padStart(3, '0')}",
                    fullName = fullNames[(i - 1) % fullNames.size],
                    mobilePIN = (1000 + i % 9000).toString(),
                    image = "image_url_$i",
                    createDate = "2023-0${(i % 12) + 1}-01",
                    designationName = designationNames[(i - 1) % designationNames.size],
                    statusName = statusNames[(i - 1) % statusNames.size],
                    statusCode = "status code $i",
                    status = "status Name $i"
                )
            )
        }
        return list
    }
}
