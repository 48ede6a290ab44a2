/*
 * Shows a searchable list of reporting employees, loaded through TeamActivityListViewModel with
 * the session token. onCreate sets up the layout, toolbar and insets. It then calls initialTasks
 * to read the token, build a blocking progress dialog and read the module extra, and then calls
 * getData for the first fetch. Swipe-to-refresh calls getData again. getData checks connectivity,
 * attaches one LiveData observer and asks the view model to load; each success rebuilds the
 * adapter and search listener from the new list. Without internet, a warning dialog appears whose
 * button closes the screen.
 */
package com.belvelio.smarterp.activities.teamView.teamActivity

import android.app.ProgressDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.lottie.LottieAnimationView
import com.belvelio.smarterp.R
import com.belvelio.smarterp.adapters.teamView.ReportingEmployeeListAdapter
import com.belvelio.smarterp.databinding.ActivityReportingEmployeesListBinding
import com.belvelio.smarterp.models.teamView.GetReportingEmployees
import com.belvelio.smarterp.utils.SessionManager
import com.belvelio.smarterp.utils.Utility
import com.belvelio.smarterp.viewmodel.teamView.TeamActivityListViewModel
import com.belvelio.smarterp.viewmodel.teamView.TeamActivityResult

class ReportingEmployeesListActivity : AppCompatActivity() {
    lateinit var binding: ActivityReportingEmployeesListBinding
    private lateinit var sessionManager: SessionManager
    /**
     * Stays empty until initialTasks reads it from SessionManager, so getData must not run before
     * initialTasks.
     */
    private var token: String = ""
    /**
     * The view model receives this dialog on every load, so initialTasks must have created it
     * before the first fetch.
     */
    private lateinit var progressDialog: ProgressDialog
    lateinit var adapter: ReportingEmployeeListAdapter
    /**
     * Passed unchanged to every adapter this screen creates, both for the full list and for search
     * results.
     */
    var moduleClicked: String = ""
    /**
     * Replaced with a new list on each successful load rather than edited in place.
     */
    private var reportingEmployeesList: MutableList<GetReportingEmployees> = mutableListOf()
    private val teamActivityListViewModel: TeamActivityListViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Forces light mode before super.onCreate so the activity is created with that theme.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityReportingEmployeesListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Edge-to-edge lets content draw behind the system bars, so the root is padded by their
        // insets to stay visible.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            title = getString(R.string.teamViewEmpNames)
            setDisplayHomeAsUpEnabled(true)
        }
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        // Must run before getData, because the load reads token and progressDialog.
        initialTasks()

        //Fetching Reporting Employee List
        getData()

        // A refresh repeats the connectivity check and the load; the observer guard stops
        // observers from piling up.
        binding.swipeRefreshLayout.setOnRefreshListener {
            getData()
        }

    }

    private fun getData(){
        if (Utility.isInternetAvailable(this)) {
            observeReportingEmployees()
        } else {
            showWarningPrompt(getString(R.string.turn_on_internet))
            // Without this, the refresh spinner would keep spinning, because no result will arrive
            // to stop it.
            if (binding.swipeRefreshLayout.isRefreshing) {
                binding.swipeRefreshLayout.isRefreshing = false
            }
        }
    }

    private fun observeReportingEmployees(){
        // Observes only while no observer is attached, so repeated refreshes do not handle each
        // result more than once; the observer is tied to this activity's lifecycle.
        if (!teamActivityListViewModel.resultData.hasObservers()) teamActivityListViewModel.resultData.observe(this, Observer { result ->
            when (result) {
                is TeamActivityResult.Success -> {
                    // Takes a mutable copy of the table rows from the response.
                    reportingEmployeesList = result.data.table.toMutableList()

                    //Set the adapter to recycler view
                    adapter = ReportingEmployeeListAdapter(this, reportingEmployeesList, moduleClicked)
                    binding.rvAttendanceTA.adapter = adapter
                    binding.rvAttendanceTA.layoutManager = LinearLayoutManager(this)

                    //Add Text Listener for search view
                    addTextListener(reportingEmployeesList)

                    // Only a refresh clears the search box. setText("") fires onTextChanged with
                    // an empty query, which matches every name, so the full list returns.
                    if (binding.swipeRefreshLayout.isRefreshing) {
                        binding.swipeRefreshLayout.isRefreshing = false
                        //Clear the search box
                        binding.etSearch.setText("")
                    }
                }
                is TeamActivityResult.Error -> {
                    // Shows the view model's error text; the list keeps whatever it last
                    // displayed.
                    Utility.showToast(
                        this,
                        "${result.errorMessage}"
                    )

                    if (binding.swipeRefreshLayout.isRefreshing) {
                        binding.swipeRefreshLayout.isRefreshing = false
                        //Clear the search box
                        binding.etSearch.setText("")
                    }
                }
            }
        })

        //Call the API
        teamActivityListViewModel.getReportingEmployees(this,token, progressDialog)
    }

    private fun initialTasks() {
        sessionManager = SessionManager(this)
        token = sessionManager.getToken()

        //Initialize progress dialog
        progressDialog = ProgressDialog(this)
        progressDialog.setMessage(getString(R.string.progress_msg))
        progressDialog.setCancelable(false)
        progressDialog.setCanceledOnTouchOutside(false)

        // getStringExtra gives null when the extra is missing, and toString() then yields the text
        // "null", never a Kotlin null.
        moduleClicked = intent.getStringExtra("moduleClicked").toString()
    }

    private fun addTextListener(filteredList: MutableList<GetReportingEmployees>) {
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Lowercasing both the query and the names makes the match case-insensitive; for
                // example, "AN" matches "Anita" because "anita" contains "an".
                val query: String = s.toString().lowercase()
                // An empty query matches every employee, because every string contains "".
                val matchingEmployees = filteredList.filter {
                    it.fullName.lowercase().contains(query)
                }

                //Set the adapter to recycler view
                adapter = ReportingEmployeeListAdapter(this@ReportingEmployeesListActivity, matchingEmployees, moduleClicked)
                binding.rvAttendanceTA.adapter = adapter
                binding.rvAttendanceTA.layoutManager = LinearLayoutManager(this@ReportingEmployeesListActivity)
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
    }

    private fun showWarningPrompt(warningResponse: String?) {

        // Inflated without a parent; the dialog receives the view later through setView.
        val dialogView = layoutInflater.inflate(R.layout.response_prompt_alert_dialog, null, false)

        val section1 = dialogView.findViewById<LinearLayout>(R.id.section1)
        val lottieAnimationView = dialogView.findViewById<LottieAnimationView>(R.id.lottieAnimationView)
        val responseType = dialogView.findViewById<TextView>(R.id.response_type)
        val responseMsg = dialogView.findViewById<TextView>(R.id.response_msg)
        val ackBtn = dialogView.findViewById<Button>(R.id.ack_btn)


        // With a null or empty message, the dialog keeps the layout's default colors, texts and
        // animation.
        if(!warningResponse.isNullOrEmpty()){
            // Set warning colors and messages
            section1.setBackgroundColor(ContextCompat.getColor(this, R.color.yellow))
            ackBtn.backgroundTintList = ContextCompat.getColorStateList(this, R.color.light_yellow)
            ackBtn.setTextColor(ContextCompat.getColorStateList(this, R.color.black))
            lottieAnimationView.setAnimation(R.raw.warninganim)
            lottieAnimationView.playAnimation()
            responseType.text = getString(R.string.warningResponsePrompt)
            responseMsg.text = warningResponse
        }

        val alertDialog = AlertDialog.Builder(this).create()

        // Acknowledging also finishes the activity, so a missing connection closes this screen.
        ackBtn.setOnClickListener {
            alertDialog.dismiss()
            finish()
        }

        // Attach the inflated layout view to the alertDialog
        alertDialog.setView(dialogView)
        // A transparent window background lets the custom layout's own shape and colors show.
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Back presses cannot dismiss the dialog; the button is the only way out.
        alertDialog.setCancelable(false)
        alertDialog.show()
    }
}
