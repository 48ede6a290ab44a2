/*
 * Shows one team member's attendance records in a searchable list, fetched through
 * EmpAttendanceViewModel with the session token and a userId taken from the launching intent.
 * onCreate sets up the toolbar and insets, then initialTasks fills token, userId and
 * progressDialog before getData runs, because the request needs all three. getData checks
 * connectivity and then either observes and requests the data or shows a blocking warning that
 * closes the screen. Each non-empty result rebuilds the list adapter and attaches a search watcher
 * over the returned rows, and pull-to-refresh runs getData again.
 */
package com.belvelio.smarterp.activities.teamView.teamActivity

import android.app.ProgressDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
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
import com.belvelio.smarterp.adapters.teamView.EmpAttendanceAdapter
import com.belvelio.smarterp.databinding.ActivityAttendanceTeamBinding
import com.belvelio.smarterp.models.teamView.GetEmpAttendance
import com.belvelio.smarterp.utils.SessionManager
import com.belvelio.smarterp.utils.Utility
import com.belvelio.smarterp.viewmodel.teamView.EmpAttendanceResult
import com.belvelio.smarterp.viewmodel.teamView.EmpAttendanceViewModel
import java.util.Locale

class AttendanceTeamActivity : AppCompatActivity() {

    private lateinit var binding : ActivityAttendanceTeamBinding

    private lateinit var sessionManager: SessionManager
    private lateinit var progressDialog : ProgressDialog
    private lateinit var adapter: EmpAttendanceAdapter

    private var token = ""
    private var userId= ""
    private var userName= ""

    private val empAttendanceViewModel : EmpAttendanceViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Forces the light theme before super.onCreate, so the activity is created with day
        // resources.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityAttendanceTeamBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Edge-to-edge drawing lets content go under the status and navigation bars, so the root
        // view is padded by their insets.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        //ActionBar
        setSupportActionBar(binding.toolbar)
        supportActionBar?.let {supportActionBar ->
            supportActionBar.title = getString(R.string.moduleAttendance)
            supportActionBar.setDisplayHomeAsUpEnabled(true)
        }
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        // Must come before getData, because observeEmpAttendance reads token, userId and the
        // lateinit progressDialog, and reading that field before it is set would throw.
        initialTasks()
        getData()

        // The observer is added only on the first call, so a refresh only sends a new request.
        binding.swipeRefreshLayout.setOnRefreshListener { getData() }

    }

    private fun getData(){
        if (Utility.isInternetAvailable(this)){
            observeEmpAttendance()
        }else{
            // The warning's button finishes the activity, so there is no retry path when offline.
            showWarningPrompt(getString(R.string.turn_on_internet))
        }
    }

    private fun observeEmpAttendance() {
        // The hasObservers guard keeps repeated calls, such as refreshes, from adding observers
        // that would each handle the same result.
        if (!empAttendanceViewModel.resultData.hasObservers()) empAttendanceViewModel.resultData.observe(this) { response ->
            when (response) {
                is EmpAttendanceResult.Success -> {
                    //Refresh
                    if (binding.swipeRefreshLayout.isRefreshing){
                        binding.swipeRefreshLayout.isRefreshing = false
                        // Clearing the box fires any attached watcher with an empty query, which
                        // rebuilds the list from its captured rows before a new adapter may
                        // replace it.
                        binding.etSearch.setText("")
                    }
                    // An empty table keeps the previous adapter and search listener and only shows
                    // a toast.
                    if (response.data.table.isNotEmpty()){
                        adapter = EmpAttendanceAdapter(this,response.data.table)
                        binding.rvAttendanceTA.adapter = adapter
                        binding.rvAttendanceTA.layoutManager = LinearLayoutManager(this)

                        // The full table is passed, so every query filters the original rows
                        // rather than the last filtered subset.
                        addTextListener(response.data.table)
                    }else{
                        Utility.showToast(this,this.getString(R.string.no_data_available) )
                    }
                }

                is EmpAttendanceResult.Error -> {
                    //Refresh
                    if (binding.swipeRefreshLayout.isRefreshing){
                        binding.swipeRefreshLayout.isRefreshing = false
                        binding.etSearch.setText("")
                    }
                    // A null errorMessage becomes the text "null" through toString.
                    Utility.showToast(this,response.errorMessage.toString() )
                }
            }
        }
        // The progressDialog is handed to the view model, which is left to show and dismiss it.
        empAttendanceViewModel.getEmployeesAttendance(this,token,userId,progressDialog)
    }



    private fun initialTasks(){

        //Session Manager
        sessionManager = SessionManager(this)
        token = sessionManager.getToken()

        //ProgressDialog
        progressDialog = ProgressDialog(this@AttendanceTeamActivity)
        progressDialog.setMessage(getString(R.string.progress_msg))
        progressDialog.setCancelable(false)
        // Together with setCancelable(false), neither the back button nor an outside tap can
        // dismiss the dialog.
        progressDialog.setCanceledOnTouchOutside(false)

        //Get Data from Intent
        userId = intent.getStringExtra("userId").toString()
        userName = intent.getStringExtra("userName").toString()

    }

    private fun addTextListener(filteredList: List<GetEmpAttendance>) {
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(query: CharSequence?, start: Int, before: Int, count: Int) {
                // Lowercasing both the query and the fields with Locale.ROOT makes matching
                // case-insensitive regardless of device locale; for example, the query "Of"
                // matches the location "Head Office".
                val lowerCaseQuery = query.toString().lowercase(Locale.ROOT)
                // A row matches when any of its five non-null fields contains the query; a row
                // whose five fields are all null never matches, even for an empty query.
                val filteredList = filteredList.filter { attendance ->
                    listOfNotNull(
                        attendance.dateTimeIn, attendance.dateTimeOut, attendance.location,
                        attendance.inRemarks, attendance.outRemarks
                    ).any { it.lowercase(Locale.ROOT).contains(lowerCaseQuery) }
                }


                // The adapter and layout manager are replaced on every keystroke instead of
                // updating existing data.
                adapter = EmpAttendanceAdapter(this@AttendanceTeamActivity, filteredList)
                binding.rvAttendanceTA.adapter = adapter
                binding.rvAttendanceTA.layoutManager = LinearLayoutManager(this@AttendanceTeamActivity)
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        })

    }

    private fun showWarningPrompt(warningResponse: String) {
        val layoutInflater = layoutInflater
        val view: View = layoutInflater.inflate(R.layout.response_prompt_alert_dialog, null, false)
        val section1 = view.findViewById<LinearLayout>(R.id.section1)
        val lottieAnimationView = view.findViewById<LottieAnimationView>(R.id.lottieAnimationView)
        val responseType = view.findViewById<TextView>(R.id.response_type)
        val responseMsg = view.findViewById<TextView>(R.id.response_msg)
        val ackBtn = view.findViewById<Button>(R.id.ack_btn)


        // Colours, animation and message are set only for non-empty text; otherwise the layout's
        // defaults are shown.
        if (warningResponse.isNotEmpty()) {
            section1.setBackgroundColor(ContextCompat.getColor(this, R.color.yellow))
            ackBtn.backgroundTintList = ContextCompat.getColorStateList(this, R.color.light_yellow)
            ackBtn.setTextColor(ContextCompat.getColorStateList(this, R.color.black))
            lottieAnimationView.setAnimation(R.raw.warninganim)
            lottieAnimationView.playAnimation()
            responseType.text = getString(R.string.warningResponsePrompt)
            responseMsg.text = warningResponse
        }

        val builder = AlertDialog.Builder(this)
        val alertDialog = builder.create()

        ackBtn.setOnClickListener {
            alertDialog.dismiss()
            // Acknowledging closes the whole screen, not just the dialog.
            finish()
        }

        alertDialog.setView(view)
        // A transparent window background lets the inflated layout's own background show instead
        // of the default dialog frame.
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.setCancelable(false)
        alertDialog.show()

    }
}
