/*
 * Shows a searchable list of the user's previous site visits. onCreate builds the layout and
 * toolbar, then initialTasks loads the session token and a non-cancelable progress dialog. With a
 * connection, observeQuestionsData subscribes to the view model's result and asks it for data. On
 * success the list fills the RecyclerView, and a search listener filters that loaded list in
 * memory. Without a connection, a warning dialog appears instead, and its button closes the
 * activity.
 */
package com.belvelio.smarterp.activities.siteReporting

import android.app.ProgressDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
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
import com.belvelio.smarterp.adapters.siteReporting.PreviousSiteVisitAdapter
import com.belvelio.smarterp.databinding.ActivityPreviousSiteReportingDutyBinding
import com.belvelio.smarterp.models.siteReporting.PreviousSiteVisit
import com.belvelio.smarterp.utils.SessionManager
import com.belvelio.smarterp.utils.Utility
import com.belvelio.smarterp.viewmodel.siteReporting.GetPreviousSiteVisitList
import com.belvelio.smarterp.viewmodel.siteReporting.PreviousSiteVisitResult
import java.util.ArrayList

class PreviousSiteReportingDutyActivity : AppCompatActivity() {

    lateinit var binding: ActivityPreviousSiteReportingDutyBinding
    /**
     * Starts empty and is replaced by the list from each successful result.
     */
    private var previousSiteVisitList: List<PreviousSiteVisit> = listOf()
    private val getPreviousSiteVisitListVM: GetPreviousSiteVisitList by viewModels()
    private lateinit var progressDialog: ProgressDialog
    lateinit var adapter: PreviousSiteVisitAdapter
    private lateinit var sessionManager : SessionManager
    /**
     * Read once in initialTasks and sent with the list request.
     */
    private lateinit var token : String

    override fun onCreate(savedInstanceState: Bundle?) {
        // Forces light mode for the whole app, not only this screen. It is set before
        // super.onCreate so this activity's theme already resolves as light.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityPreviousSiteReportingDutyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Edge-to-edge lets content draw under the system bars, so the root is padded by the bar
        // insets to keep the toolbar and list out from under them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById<View>(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        setSupportActionBar(binding.toolbar)
        supportActionBar?.title = getString(R.string.previous_site_reporting_details)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        // Must run before observeQuestionsData, which reads the lateinit token and progressDialog
        // and would otherwise throw UninitializedPropertyAccessException.
        initialTasks()

        if (Utility.isInternetAvailable(this)) {
            observeQuestionsData()
        } else {
            showWarningPrompt(getString(R.string.turn_on_internet))
        }

        // The search key only hides the keyboard; filtering happens on every text change.
        // Returning false leaves the event to the default handling.
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if(actionId==EditorInfo.IME_ACTION_SEARCH) {
                Utility.hideKeyboard(binding.etSearch)
            }
            false
        }
    }

    private fun initialTasks(){
        sessionManager = SessionManager(this)
        token = sessionManager.getToken()
        progressDialog = ProgressDialog(this).apply {
            setMessage(getString(R.string.progress_msg))
        }
        progressDialog.setCancelable(false)
        progressDialog.setCanceledOnTouchOutside(false)
    }

    private fun observeQuestionsData() {
        // The observer is registered before the request is made, and both the token and the dialog
        // are handed to the view model.
        getPreviousSiteVisitListVM.listDataResult.observe(this, Observer { result ->
            when (result) {
                is PreviousSiteVisitResult.Success -> {
                    previousSiteVisitList = result.data.table
                    if(previousSiteVisitList.isNotEmpty()) {
                        adapter = PreviousSiteVisitAdapter(this, previousSiteVisitList)
                        binding.rvRecentActivities.layoutManager = LinearLayoutManager(this)
                        binding.rvRecentActivities.adapter = adapter

                        // The listener keeps this exact list. Later searches always filter the
                        // full loaded data, never the subset on screen.
                        addTextListener(previousSiteVisitList)

                    } else {
                        // With an empty result, no adapter is attached and no search listener is
                        // added.
                        Utility.showToast(this, "No Questions data available")
                    }
                }

                is PreviousSiteVisitResult.Error -> {
                    Utility.showToast(this, result.error)
                }
            }
        })
        getPreviousSiteVisitListVM.getPreviousSiteVisitData(this, token, progressDialog)
    }

    private fun addTextListener(filteredList: List<PreviousSiteVisit>) {
        binding.etSearch.addTextChangedListener(object : TextWatcher {

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                // Matching is a case-insensitive substring test. An empty query matches every
                // item, because contains("") is true, so clearing the field shows the full list
                // again. For example, the query "unit" matches the unitName "Unit Name 3".
                val query = s.toString().lowercase()

                val filteredNewList = ArrayList<PreviousSiteVisit>()


                for (item in filteredList) {
                    // dateTimeIn and checkinTypeName are matched directly. The nullable unitName
                    // and inRemarks use == true, so a null field counts as no match.
                    if (item.dateTimeIn.lowercase().contains(query) ||
                        item.checkinTypeName.lowercase().contains(query) ||
                        item.unitName?.lowercase()?.contains(query) == true ||
                        item.inRemarks?.lowercase()?.contains(query) == true
                    ) {
                        filteredNewList.add(item)
                    }
                }
                // Each keystroke builds a new adapter and layout manager over the filtered list
                // rather than updating the existing adapter.
                adapter = PreviousSiteVisitAdapter(this@PreviousSiteReportingDutyActivity, filteredNewList)
                binding.rvRecentActivities.layoutManager = LinearLayoutManager(this@PreviousSiteReportingDutyActivity)
                binding.rvRecentActivities.adapter = adapter
                adapter.notifyDataSetChanged()
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

    }


    /**
     * Builds count items whose fields carry the index i. All items share one fixed dateTimeIn. A
     * count below 1 gives an empty list, because 1..count is then empty.
     */
    private fun generateDummyData(count: Int): List<PreviousSiteVisit> {
        val dummyList = mutableListOf<PreviousSiteVisit>()
        for (i in 1..count) {
            val item = PreviousSiteVisit(
                checkinId = "checkinId_$i",
                compId = "compId_$i",
                userId = "userId_$i",
                checkinTypeName = "checkinTypeName_$i",
                clientSiteId = "clientSiteId_$i",
                unitName = "Unit Name $i",
                inRemarks = "Remarks $i",
                dateTimeIn = "14/06/24   5:36PM" // Example fixed time
            )
            dummyList.add(item)
        }
        return dummyList
    }

    private fun showWarningPrompt(warnResponse: String?) {
        val promptInflater = layoutInflater
        val promptView = promptInflater.inflate(R.layout.response_prompt_alert_dialog, null, false)

        val linBg: LinearLayout = promptView.findViewById(R.id.section1)
        val lottieView: LottieAnimationView = promptView.findViewById(R.id.lottieAnimationView)
        val tvType: TextView = promptView.findViewById(R.id.response_type)
        val tvMsg: TextView = promptView.findViewById(R.id.response_msg)
        val btnAck: Button = promptView.findViewById(R.id.ack_btn)

        // The yellow warning styling, animation and texts are applied only for a non-empty
        // message. A null or empty message leaves the layout's defaults.
        if (!warnResponse.isNullOrEmpty()) {
            linBg.setBackgroundColor(ContextCompat.getColor(this@PreviousSiteReportingDutyActivity, R.color.yellow))
            btnAck.backgroundTintList = ContextCompat.getColorStateList(
                this@PreviousSiteReportingDutyActivity,
                R.color.light_yellow
            )
            btnAck.setTextColor(ContextCompat.getColorStateList(this@PreviousSiteReportingDutyActivity, R.color.black))
            lottieView.setAnimation(R.raw.warninganim)
            lottieView.playAnimation()
            tvType.text = getString(R.string.warningResponsePrompt)
            tvMsg.text = warnResponse
        }

        val promptBuilder = AlertDialog.Builder(this).create()

        // Closing the prompt also finishes the activity, because nothing can be loaded without a
        // connection.
        btnAck.setOnClickListener {
            promptBuilder.dismiss()
            finish()
        }

        promptBuilder.setView(promptView)
        // A transparent window background lets only the inflated layout's own background show.
        promptBuilder.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Back presses and outside touches don't close the dialog, so the button is the only way
        // out.
        promptBuilder.setCancelable(false)
        promptBuilder.show()
    }
}
