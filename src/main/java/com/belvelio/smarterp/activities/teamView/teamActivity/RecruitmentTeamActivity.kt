/*
 * Shows the employees returned for a user id passed in the launching intent, with a search box
 * that filters them by full name. onCreate builds the layout and toolbar, then runs initialTasks
 * before getData, because the load reads the token, user id and progress dialog that initialTasks
 * fills in. getData checks connectivity and either registers the LiveData observer and asks the
 * view model to load, or shows a blocking warning that closes the screen. Pull-to-refresh repeats
 * getData, and each successful result rebuilds the adapter and adds a search listener bound to
 * that result's list.
 */
package com.belvelio.smarterp.activities.teamView.teamActivity

import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Color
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
import androidx.core.graphics.drawable.toDrawable
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.lottie.LottieAnimationView
import com.belvelio.smarterp.R
import com.belvelio.smarterp.adapters.teamView.RecruitedEmpListAdapter
import com.belvelio.smarterp.databinding.ActivityRecruitmentTeamBinding
import com.belvelio.smarterp.models.teamView.GetReportingEmployees
import com.belvelio.smarterp.utils.SessionManager
import com.belvelio.smarterp.utils.Utility
import com.belvelio.smarterp.viewmodel.teamView.RecruitedEmpListViewModel
import com.belvelio.smarterp.viewmodel.teamView.RecruitedEmpResult
import java.util.Locale

class RecruitmentTeamActivity : AppCompatActivity() {
    /**
     * These stay empty strings until initialTasks reads the intent extras and the session.
     */
    private var userId: String = ""
    private var userName: String = ""
    private var token: String = ""
    private lateinit var sessionManager: SessionManager
    private lateinit var progressDialog: ProgressDialog
    private val recruitedEmpListViewModel: RecruitedEmpListViewModel by viewModels()
    /**
     * Holds the table from the most recent successful load and is empty before the first one.
     */
    private var recruitedEmpList: List<GetReportingEmployees> = emptyList()
    lateinit var adapter: RecruitedEmpListAdapter
    lateinit var binding: ActivityRecruitmentTeamBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Apply the default night mode
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityRecruitmentTeamBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // With edge-to-edge enabled, the system bar insets are applied as padding on the root view
        // so content is not drawn under the status and navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            title = getString(R.string.moduleRecruitedEmp)
            setDisplayHomeAsUpEnabled(true)
        }
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        // This order is required: progressDialog is lateinit, and observeEmpSiteReporting would
        // throw UninitializedPropertyAccessException if it ran before initialTasks.
        initialTasks()
        getData()
        binding.swipeRefreshLayout.setOnRefreshListener {
            getData()
        }
    }

    private fun getData() {
        // When offline, no request is made, and the warning dialog finishes the activity once it
        // is acknowledged.
        if (Utility.isInternetAvailable(this@RecruitmentTeamActivity)) {
            observeEmpSiteReporting()
        } else {
            showWarningPrompt(getString(R.string.turn_on_internet))
        }
    }

    private fun observeEmpSiteReporting() {
        // The hasObservers guard stops each refresh from stacking another observer, so the
        // observer registered on the first call receives every later result.
        if (!recruitedEmpListViewModel.resultData.hasObservers()) recruitedEmpListViewModel.resultData.observe(this) { result ->
            when (result) {
                is RecruitedEmpResult.Success -> {
                    // The spinner is stopped and the search cleared only when a pull-to-refresh is
                    // in progress. Clearing the text fires onTextChanged on listeners already
                    // attached, and they rebuild the list with an empty query.
                    if (binding.swipeRefreshLayout.isRefreshing) {
                        binding.swipeRefreshLayout.isRefreshing = false
                        binding.etSearch.setText("")
                    }

                    recruitedEmpList = result.data.table

                    // An empty table leaves the previous adapter on screen and only shows a toast.
                    if (recruitedEmpList.isNotEmpty()) {

                        adapter = RecruitedEmpListAdapter(
                            this@RecruitmentTeamActivity,
                            recruitedEmpList)
                        binding.rvSiteReportingTA.layoutManager =
                            LinearLayoutManager(this@RecruitmentTeamActivity)
                        binding.rvSiteReportingTA.adapter = adapter

                        // The listener captures the full list from this load, so each query
                        // filters that list and never a result that was already filtered.
                        addTextListener(recruitedEmpList)

                    } else {
                        Utility.showToast(this@RecruitmentTeamActivity, "No data available")
                    }
                }

                is RecruitedEmpResult.Error -> {
                    if (binding.swipeRefreshLayout.isRefreshing) {
                        binding.swipeRefreshLayout.isRefreshing = false
                        binding.etSearch.setText("")
                    }
                    // The error text from the view model is shown unchanged.
                    Utility.showToast(this, result.error)
                }
            }
        }

        // The request starts only after the observer is in place, so its result is delivered to
        // that observer.
        recruitedEmpListViewModel.getRecruitedEmployeesList(
            this@RecruitmentTeamActivity, token, userId, progressDialog
        )
    }

    private fun initialTasks() {
        sessionManager = SessionManager(this)
        token = sessionManager.getToken()

        // The dialog cannot be cancelled by the back key or by touching outside it, so the user
        // cannot dismiss it while the load is running.
        progressDialog = ProgressDialog(this).apply {
            setMessage(getString(R.string.progress_msg))
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }

        val intent: Intent = getIntent()
        // getStringExtra gives null for a missing extra, and toString turns that into the text
        // "null", not an empty string.
        userId = intent.getStringExtra("userId").toString()
        userName = intent.getStringExtra("userName").toString()
    }

    private fun addTextListener(filteredList: List<GetReportingEmployees>) {
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Matching is a case-insensitive substring test that uses Locale.ROOT, so the
                // result does not depend on the device language. For example, "an" matches both
                // "Anand" and "Joan", and an empty query keeps every employee.
                val query = s.toString().lowercase(Locale.ROOT)
                val fl = filteredList.filter {
                    it.fullName.lowercase(Locale.ROOT).contains(query)
                }

                // Each keystroke builds a new adapter and layout manager from the filtered list.
                adapter = RecruitedEmpListAdapter(
                    this@RecruitmentTeamActivity,
                    fl
                )
                binding.rvSiteReportingTA.layoutManager = LinearLayoutManager(
                    this@RecruitmentTeamActivity
                )
                binding.rvSiteReportingTA.adapter = adapter
                adapter.notifyDataSetChanged()
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    private fun showWarningPrompt(warningResponse: String) {
        val inflater = layoutInflater
        val promptView: View =
            inflater.inflate(R.layout.response_prompt_alert_dialog, null, false)
        val responseLayout = promptView.findViewById<LinearLayout>(R.id.section1)
        val responseAnim = promptView.findViewById<LottieAnimationView>(R.id.lottieAnimationView)
        val responseType = promptView.findViewById<TextView>(R.id.response_type)
        val responseMsg = promptView.findViewById<TextView>(R.id.response_msg)
        val ackBtn = promptView.findViewById<Button>(R.id.ack_btn)
        // The warning colours, animation and title are applied only for a non-empty message;
        // otherwise the layout keeps its default look.
        if (warningResponse.isNotEmpty()) {
            responseLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.yellow))
            ackBtn.backgroundTintList =
                ContextCompat.getColorStateList(this, R.color.light_yellow)
            ackBtn.setTextColor(ContextCompat.getColorStateList(this, R.color.black))

            responseAnim.setAnimation(R.raw.warninganim)
            responseAnim.playAnimation()
            responseType.text = getString(R.string.warningResponsePrompt)
            responseMsg.text = warningResponse
        }
        val alertDialog = AlertDialog.Builder(this@RecruitmentTeamActivity).create()

        ackBtn.setOnClickListener { // on below line we are calling a dismiss
            // method to close our dialog.
            alertDialog.dismiss()
            // Acknowledging the warning also closes the screen, so it cannot stay open without
            // data.
            finish()
        }
        alertDialog.setView(promptView)
        val window = alertDialog.window
        // A transparent window background leaves only promptView's own background visible instead
        // of the default dialog frame.
        window?.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())
        // The dialog cannot be cancelled, so the acknowledge button is the only way to dismiss it.
        alertDialog.setCancelable(false)
        alertDialog.show()
    }
}
