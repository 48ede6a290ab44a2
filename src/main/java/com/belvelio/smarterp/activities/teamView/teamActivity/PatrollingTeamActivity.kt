/*
 * Shows one team member's patrolling records in a searchable list. onCreate wires up the screen,
 * initialTasks reads the session token and the userId and userName extras and prepares the list,
 * and getData requests records through EmpPatrollingViewModel only when the device is online. A
 * single LiveData observer then hides the progress dialog and refresh spinner, fills the adapter
 * and attaches a search filter over the received records. initialTasks must run before getData,
 * because the observer and the request use the dialog, adapter, token and userId it sets up.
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
import com.belvelio.smarterp.adapters.patrolling.PatrollingDetailsAdapter
import com.belvelio.smarterp.databinding.ActivityPatrollingTeamBinding
import com.belvelio.smarterp.models.patrolling.PatrollingDetailsItem
import com.belvelio.smarterp.utils.SessionManager
import com.belvelio.smarterp.utils.Utility
import com.belvelio.smarterp.viewmodel.teamView.ApiResult
import com.belvelio.smarterp.viewmodel.teamView.EmpPatrollingViewModel
import java.util.Locale

class PatrollingTeamActivity : AppCompatActivity() {

    private lateinit var binding : ActivityPatrollingTeamBinding
    private val empPatrollingViewModel : EmpPatrollingViewModel by viewModels()
    private lateinit var sessionManager: SessionManager
    private lateinit var progressDialog: ProgressDialog
    private var token = ""
    private var userId = ""
    private var userName = ""

    lateinit var adapter: PatrollingDetailsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Light mode is forced before super.onCreate, so the activity is created with the day
        // theme.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityPatrollingTeamBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Pads the root view by the system bar insets so edge-to-edge content is not drawn under
        // the status or navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            title = getString(R.string.moduleFieldReporting)
            setDisplayHomeAsUpEnabled(true)
        }

        binding.toolbar.setNavigationOnClickListener(){
            this.finish()
        }
        initialTasks()
        getData()

        // A swipe reruns getData; the spinner is stopped in the observer on both success and
        // error.
        binding.swipeRefreshLayout.setOnRefreshListener {
            getData()
        }
    }

    /**
     * When offline, no request is made; the warning dialog closes this screen once acknowledged.
     */
    private fun getData() {
        if(Utility.isInternetAvailable(this)){
            progressDialog.show()
            observeEmpPatrolling()
        }else{
            showWarningPrompt(getString(R.string.turn_on_internet))
        }
    }

    private fun observeEmpPatrolling() {
        // The hasObservers guard registers the observer only once, so repeated refreshes do not
        // deliver each result to several observers, while every call still issues a new request
        // below.
        if (!empPatrollingViewModel.patrollingDetailsResult.hasObservers()) empPatrollingViewModel.patrollingDetailsResult.observe(this){ result ->
            when (result) {
                is ApiResult.Success -> {
                    progressDialog.dismiss()
                    binding.swipeRefreshLayout.isRefreshing = false
                    // An empty table only shows a toast and leaves the previously shown list
                    // unchanged.
                    if (result.result?.table != null &&
                        result.result.table.isEmpty()) {
                        Utility.showToast(this, getString(R.string.no_data_available))
                    } else {
                        // The full table replaces the adapter's items, and the same table becomes
                        // the base list that the search box filters.
                        result.result?.let { adapter.setItems(it.table) }
                        adapter.notifyDataSetChanged()
                        result.result?.let { addTextListener(it.table) }
                    }
                }

                is ApiResult.Error -> {
                    progressDialog.dismiss()
                    binding.swipeRefreshLayout.isRefreshing = false
                    Utility.showToast(this, result.error)
                }
            }
        }
        empPatrollingViewModel.getPatrollingDetailsMgr(token, userId)
    }

    private fun initialTasks() {
        sessionManager = SessionManager(this)
        token = sessionManager.getToken()
        progressDialog = ProgressDialog(this)
        progressDialog.apply {
            setMessage(getString(R.string.progress_msg))
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
        val intent = intent
        // String templates turn a missing extra into the text "null" instead of a null value.
        userId = "${intent.getStringExtra("userId")}"
        userName = "${intent.getStringExtra("userName")}"

        adapter = PatrollingDetailsAdapter()
        binding.rvAttendanceTA.layoutManager = LinearLayoutManager(this)
        binding.rvAttendanceTA.adapter = adapter
    }

    private fun showWarningPrompt(warningResponse: String) {
        val view = layoutInflater.inflate(R.layout.response_prompt_alert_dialog,null, false)
        val section1 = view.findViewById<LinearLayout>(R.id.section1)
        val lottieAnimationView = view.findViewById<LottieAnimationView>(R.id.lottieAnimationView)
        val responseType = view.findViewById<TextView>(R.id.response_type)
        val responseMsg = view.findViewById<TextView>(R.id.response_msg)
        val ackBtn = view.findViewById<Button>(R.id.ack_btn)
        // The yellow warning style and message are applied only for a non-empty message, otherwise
        // the layout's defaults are shown.
        if (warningResponse.isNotEmpty()){
            section1.setBackgroundColor(ContextCompat.getColor(this,
                R.color.yellow))
            ackBtn.backgroundTintList = ContextCompat.getColorStateList(this, R.color.light_yellow)
            ackBtn.setTextColor(ContextCompat.getColorStateList(this, R.color.black))
            lottieAnimationView.setAnimation(R.raw.warninganim)
            lottieAnimationView.playAnimation()
            responseType.text = getString(R.string.warningResponsePrompt)
            responseMsg.text = warningResponse
        }
        val dialog = AlertDialog.Builder(this).create()
        // The dialog cannot be cancelled, so this button is the only way out, and it also finishes
        // the activity.
        ackBtn.setOnClickListener {
            dialog.dismiss()
            finish()
        }
        dialog.apply {
            setView(view)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setCancelable(false)
        }.show()
    }

    /**
     * Each keystroke filters the list captured here, not the currently shown items, so deleting
     * characters brings back earlier matches.
     */
    private fun addTextListener(filteredList: List<PatrollingDetailsItem>){
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Matching is a case-insensitive substring test. For example, typing "Gate"
                // becomes "gate" and matches a location of "Main Gate".
                val query = s.toString().lowercase(Locale.ROOT)
                // A record matches if its time-in, location or check-in remarks contains the
                // query. A null field never matches, and an empty query matches every record with
                // at least one of these fields non-null.
                val filtered = filteredList.filter {
                    (it.dateTimeIn?.lowercase(Locale.ROOT)?.contains(query) == true) ||
                            (it.location?.lowercase(Locale.ROOT)?.contains(query) == true) ||
                            (it.checkInRemarks?.lowercase(Locale.ROOT)?.contains(query) == true)
                }
                adapter.setItems(filtered)
                adapter.notifyDataSetChanged()
            }
        })
    }
}
