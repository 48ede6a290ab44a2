/*
 * Shows a searchable list of previous site visits for the user whose userId arrives in the
 * launching intent, fetched through EmpSiteReportingViewModel. onCreate runs initialTasks first,
 * which sets the session token, the intent extras and the progress dialog that getData needs, then
 * calls getData; a swipe-down refresh calls getData again. getData checks connectivity and either
 * requests the data or shows a blocking warning that closes the screen. On success the full list
 * is stored in previousSiteVisitList, a new adapter is bound and a search watcher is attached that
 * filters that stored list on each keystroke.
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
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.lottie.LottieAnimationView
import com.belvelio.smarterp.R
import com.belvelio.smarterp.adapters.siteReporting.PreviousSiteVisitAdapter
import com.belvelio.smarterp.databinding.ActivitySiteReportingTeamBinding
import com.belvelio.smarterp.models.siteReporting.PreviousSiteVisit
import com.belvelio.smarterp.utils.SessionManager
import com.belvelio.smarterp.utils.Utility
import com.belvelio.smarterp.viewmodel.teamView.EmpSiteReportingViewModel
import com.belvelio.smarterp.viewmodel.teamView.PreviousSiteVisitMgrResult

class SiteReportingTeamActivity : AppCompatActivity() {

    lateinit var binding: ActivitySiteReportingTeamBinding
    private lateinit var sessionManager: SessionManager
    /**
     * Token, userId and userName stay empty until initialTasks fills them, so any fetch must come
     * after it.
     */
    private var token = ""
    private var userId = ""
    private var userName = ""
    private lateinit var progressDialog: ProgressDialog
    private val empSiteReportingViewModel: EmpSiteReportingViewModel by viewModels()
    lateinit var adapter: PreviousSiteVisitAdapter
    /**
     * The full, unfiltered result of the last successful fetch; the search watcher always filters
     * this field, not its own parameter.
     */
    private var previousSiteVisitList: List<PreviousSiteVisit> = listOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Sets Android Light mode
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivitySiteReportingTeamBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // With edge-to-edge drawing, content would sit under the status and navigation bars, so
        // the root view is padded by their insets.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        // Set Toolbar
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            title = getString(R.string.moduleSiteReporting)
            setDisplayHomeAsUpEnabled(true)
        }

        // This Handles the Back Navigation on Toolbar
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        // Must run before getData, since observeEmpSiteReporting passes the lateinit
        // progressDialog and the token and userId it sets.
        initialTasks()

        // to fetch site Reporting data
        getData()

        // to refresh the activity on swipe down
        binding.swipeRefreshLayout.setOnRefreshListener {
            // Each refresh only issues a new request; the hasObservers guard keeps the observer
            // from being registered twice.
            getData()
        }
    } // end onCreate

    private fun getData(){

        // Check theInternet is Available, then call the API to get data
        if(Utility.isInternetAvailable(this)){
            // Only reached when connected; offline, the prompt's button finishes the activity
            // instead of fetching.
            observeEmpSiteReporting()
        }
        else{
            // Shows a Warning Prompt
            showWarningPrompt(getString(R.string.turn_on_internet))
        }
    }


    private fun observeEmpSiteReporting(){
        // The observer is attached once for the LiveData's lifetime, so results of later refreshes
        // arrive through this same block.
        if(!empSiteReportingViewModel.listDataResult.hasObservers()) empSiteReportingViewModel.listDataResult.observe(this){
            when(it){
                is PreviousSiteVisitMgrResult.Success -> {
                    if(binding.swipeRefreshLayout.isRefreshing){
                        binding.swipeRefreshLayout.isRefreshing = false
                        // Clearing the search text fires onTextChanged with an empty query, and
                        // since every string contains the empty string, all items of the stored
                        // list pass the filter.
                        binding.etSearch.setText("") // Set the EditText's text to an empty string after data is fetched
                    }

                    // Replaces the list the search watcher reads, so later searches run over the
                    // fresh data.
                    previousSiteVisitList = it.data.table
                    // On an empty result only a toast is shown and the RecyclerView keeps whatever
                    // adapter it already had.
                    if(previousSiteVisitList.isNotEmpty()){
                        // Inflate the RecyclerView
                        adapter = PreviousSiteVisitAdapter(this, previousSiteVisitList)

                        binding.rvSiteReportingTA.layoutManager = LinearLayoutManager(this)
                        binding.rvSiteReportingTA.adapter = adapter

                        // For Searching EditText text
                        addTextListener(previousSiteVisitList)
                    }
                    else{
                        Utility.showToast(this,"No data available")
                    }
                }
                is PreviousSiteVisitMgrResult.Error -> {
                    // Error path stops the refresh spinner the same way as success, then shows the
                    // error text as a toast.
                    if(binding.swipeRefreshLayout.isRefreshing){
                        binding.swipeRefreshLayout.isRefreshing = false
                        binding.etSearch.setText("") // Set the EditText's text to an empty string after data is fetched
                    }
                    Utility.showToast(this, it.error)
                }
            }
        }
        // Get data form the API
        empSiteReportingViewModel.getPreviousSiteVisitMgrData(this, token, userId, progressDialog)
    } // end observeEmpSiteReporting block

    private fun initialTasks(){
        // For Accessing Token
        sessionManager = SessionManager(this)
        // Token comes from the stored session and is sent with the request in
        // observeEmpSiteReporting.
        token = sessionManager.getToken()

        //** For ProgressDialog Configuration
        progressDialog = ProgressDialog(this)
        progressDialog.apply {
            setMessage(getString(R.string.progress_msg))    // set message
            setCancelable(false)                      // user can't dismiss using the 'back' button
            setCanceledOnTouchOutside(false)          // disabled dismissal when screen touched
        }
        // Get the Intent from Activity
        val intent = getIntent()
        // getStringExtra returns null for a missing extra, and Kotlin's toString on null yields
        // the text "null", so userId is never null here.
        userId = intent.getStringExtra("userId").toString()
        userName = intent.getStringExtra("userName").toString()
    } // end initialTasks block

    // For Searching Text and display result
    private fun addTextListener(filteredList: List<PreviousSiteVisit>){
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
            override fun onTextChanged(query: CharSequence?, start: Int, before: Int, count: Int) {
                // Filter the list based on the user input
                val searchQuery = query.toString().lowercase()
                // Case-insensitive substring match over four fields; nullable unitName and
                // inRemarks count as no match when null. Example: typing "Site" becomes "site" and
                // keeps an item whose checkinTypeName is "Site Visit".
                val filteredLeaveList = previousSiteVisitList.filter { item ->
                    item.dateTimeIn.lowercase().contains(searchQuery) ||
                            item.checkinTypeName.lowercase().contains(searchQuery) ||
                            (item.unitName?.lowercase()?.contains(searchQuery) ?: false) ||
                            (item.inRemarks?.lowercase()?.contains(searchQuery) ?: false)
                }

                // Show the filtered items in a new adapter
                adapter = PreviousSiteVisitAdapter(this@SiteReportingTeamActivity, filteredLeaveList)

                // Each keystroke builds a new layout manager and adapter rather than updating the
                // existing adapter's data.
                binding.rvSiteReportingTA.layoutManager = LinearLayoutManager(this@SiteReportingTeamActivity)
                binding.rvSiteReportingTA.adapter = adapter

                // Called on the adapter that was just created and bound.
                adapter.notifyDataSetChanged()
            }
            override fun afterTextChanged(p0: Editable?) {
            }
        })
    } // end addTextListener fun block

    // Warning Alert Dialog
    private fun showWarningPrompt(warningResponse: String?){
        val dialogView = layoutInflater.inflate(R.layout.response_prompt_alert_dialog, null, false)
        val linearLayout = dialogView.findViewById<LinearLayout>(R.id.section1)
        val lottieAnimView = dialogView.findViewById<LottieAnimationView>(R.id.lottieAnimationView)
        val responseType = dialogView.findViewById<TextView>(R.id.response_type)
        val responseMsg = dialogView.findViewById<TextView>(R.id.response_msg)
        val acknowledgeBtn = dialogView.findViewById<Button>(R.id.ack_btn)

        // Setting the dialog fragmentView to reflect the warning state
        if (!warningResponse.isNullOrEmpty()){
            linearLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.yellow))
            acknowledgeBtn.backgroundTintList = ContextCompat.getColorStateList(this, R.color.light_yellow)
            acknowledgeBtn.setTextColor(ContextCompat.getColorStateList(this, R.color.black))
            lottieAnimView.setAnimation(R.raw.warninganim)
            lottieAnimView.playAnimation()
            responseType.text = getString(R.string.warningResponsePrompt)
            responseMsg.text = warningResponse
        }
        val dialog = AlertDialog.Builder(this).create()
        // Acknowledging closes both the dialog and the activity, since the screen has no data to
        // show without a connection.
        acknowledgeBtn.setOnClickListener {
            dialog.dismiss()
            finish()
        }

        dialog.setView(dialogView)
        // A transparent window background lets only the inflated layout's own background show
        // around the content.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Back and outside taps cannot dismiss it, so the acknowledge button is the only way out.
        dialog.setCancelable(false)
        dialog.show()
    } // end warning prompt block

}
