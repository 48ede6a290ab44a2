/*
 * Shows the sites assigned to the user in a searchable list, reading them first from the local
 * Room store and syncing from the server when that store is empty or onSpecialActionClicked is
 * called. onCreateView prepares the session token and progress dialog, then observes three
 * sources: the local site list, the server site result and the server question result. A
 * successful server site sync rebuilds the list, replaces the stored sites and starts a question
 * fetch whose result replaces the stored questions. handleVisibilityRV switches the screen between
 * a loading state and the list. Typing in the search box filters the shown sites by unit name.
 */
package com.belvelio.smarterp.fragments.siteReporting

import android.app.ProgressDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.belvelio.smarterp.R
import com.belvelio.smarterp.adapters.siteReporting.SiteListAdapter
import com.belvelio.smarterp.databinding.FragmentAllSitesBinding
import com.belvelio.smarterp.models.siteReporting.QuestionDetails
import com.belvelio.smarterp.models.siteReporting.SiteDetails
import com.belvelio.smarterp.roomDB.entity.AssignSitesDetails
import com.belvelio.smarterp.roomDB.entity.QuestionsSiteReporting
import com.belvelio.smarterp.roomDB.viewmodels.AssignSitesViewModel
import com.belvelio.smarterp.roomDB.viewmodels.SiteQuestionsViewModel
import com.belvelio.smarterp.utils.SessionManager
import com.belvelio.smarterp.utils.Utility
import com.belvelio.smarterp.viewmodel.siteReporting.GetActivityQuestionsList
import com.belvelio.smarterp.viewmodel.siteReporting.GetAssignSitesList
import com.belvelio.smarterp.viewmodel.siteReporting.ListResult
import com.belvelio.smarterp.viewmodel.siteReporting.QuestionListResult
import java.util.Locale

class AllSitesFragment : Fragment() {

    private var _binding: FragmentAllSitesBinding? = null
    /**
     * Non-null view of _binding; reading it before onCreateView assigns _binding throws a
     * NullPointerException.
     */
    val binding get() = _binding!!
    /**
     * Set in initialTasks; both server requests pass it, so any sync started before initialTasks
     * runs throws UninitializedPropertyAccessException.
     */
    private lateinit var token: String

    private lateinit var sessionManager: SessionManager
    private lateinit var progressDialog: ProgressDialog

    lateinit var adapter: SiteListAdapter

    /**
     * Only the error branch of observeAssignSitesData resets this, so after a successful sync it
     * stays true for this fragment instance.
     */
    private var isRefreshed = false

    /**
     * All four view models are scoped to this fragment: the first two call the server, the last
     * two read and write the local database.
     */
    private val getAssignSitesListVM: GetAssignSitesList by viewModels()
    private val getActivityQuestionsListVM: GetActivityQuestionsList by viewModels()
    private val assignSitesViewModel: AssignSitesViewModel by viewModels()
    private val questionsViewModel: SiteQuestionsViewModel by viewModels()

    // Create a list of data for RecyclerView
    private var siteList = mutableListOf<SiteDetails>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Public entry point that is also invoked automatically when the local site store comes back
     * empty; its result arrives through observeAssignSitesData, not here.
     */
    fun onSpecialActionClicked() {
        // Syncs the assigned sites from the server once, when online
        if (Utility.isInternetAvailable(requireContext())) {
            // isRefreshed is set before the request is sent, so a second tap during a slow sync
            // shows the already-synced toast instead of syncing again; it is cleared again when
            // the sync returns an error, so a later tap can retry.
            if (!isRefreshed) {
                isRefreshed = true
                // Shows the progress bar and empty message while the server request is in flight.
                handleVisibilityRV(View.GONE)
                getAssignSitesListVM.getSitesData(requireContext(), token, progressDialog)
            } else {
                Utility.showToast(requireContext(), getString(R.string.data_already_synced))
            }
        } else {
            Utility.showToast(requireContext(), getString(R.string.turn_on_internet))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentAllSitesBinding.inflate(inflater, container, false)

        // Must run first because token and progressDialog are used by the observers and sync calls
        // below.
        initialTasks()
        handleVisibilityRV(View.GONE)
        // handleVisibilityRV(View.GONE) also showed the empty message, so this leaves only the
        // progress bar visible until data arrives.
        binding.tvSiteAttendanceEmptyMsg.visibility = View.GONE

        // Local-store result: a non-empty list is displayed directly, an empty one falls back to a
        // server sync, which still needs internet and an unset isRefreshed.
        assignSitesViewModel.siteListInsert.observe(viewLifecycleOwner) { assignSitesDataList ->
            assignSitesDataList?.let {
                // Replaces the reference rather than the contents, so adapters and search
                // listeners built earlier keep the list object they were given.
                siteList = it.toMutableList() // Update the filtered list
                if (siteList.isNotEmpty()) {
                    handleVisibilityRV(View.VISIBLE)
                    getListAndDisplay()
                    binding.tvSiteAttendanceTotalSiteCount.text =
                        "${getString(R.string.total_sites)} ${siteList.size}"
                    Log.i("QuestionsList", "initialTasks: " + siteList)
                } else {
                    onSpecialActionClicked()
                }
            }
        }
        // Starts the local read; its result reaches the siteListInsert observer above.
        assignSitesViewModel.getAllSites()

        observeAssignSitesData()

        observeQuestionsData()

        binding.etSearchSitesList.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                Utility.hideKeyboard(requireView())
            }
            // Returning false lets the edit text's default editor-action handling continue after
            // the keyboard is hidden.
            false
        }
        return binding.root
    }

    private fun observeQuestionsData() {
        // Observe the questions result LiveData
        getActivityQuestionsListVM.listDataResult.observe(viewLifecycleOwner) { result ->
            when (result) {
                is QuestionListResult.Success -> {
                    //hide loading and showing list
                    handleVisibilityRV(View.VISIBLE)
                    // Get the list of questions from the result
                    val questionDetailsList = result.data.table

                    // Room entities built from the server rows, copied field by field through an
                    // intermediate QuestionDetails.
                    val questionsSiteReporting: ArrayList<QuestionsSiteReporting> = ArrayList()

                    for (item in questionDetailsList) {
                        QuestionDetails(
                            item.activityId,
                            item.activityName,
                            item.questionId,
                            item.questionName
                        ).also {
                            questionsSiteReporting.add(
                                QuestionsSiteReporting(
                                    activityId = it.activityId,
                                    activityName = it.activityName,
                                    questionId = it.questionId,
                                    questionName = it.questionName
                                )
                            )
                        }
                    }

                    // An empty server response leaves the previously stored questions untouched;
                    // stored rows are deleted before the new ones are inserted.
                    if (questionDetailsList.isNotEmpty()) {
                        // Clear previous data in the database
                        questionsViewModel.deleteAllQuestions()
                        // Insert questions data into the database
                        questionsViewModel.insertQuestions(questionsSiteReporting)

                        Log.i("QuestionsList", "observeQuestionsData: $questionDetailsList")
                    } else {
                        // No questions were returned
                        Utility.showToast(requireContext(), "No Questions data available")
                    }
                }
                is QuestionListResult.Error -> {
                    // Handle other network errors here
                    Utility.showToast(requireContext(), result.error)
                }
            }
        }
    }

    /**
     * Any value other than View.GONE counts as visible, so passing View.INVISIBLE shows the list
     * and hides the progress bar and empty message.
     */
    private fun handleVisibilityRV(visibility: Int) {
        if (visibility == View.GONE) {
            binding.pbSiteSync.visibility = View.VISIBLE
            binding.tvSiteAttendanceEmptyMsg.visibility = View.VISIBLE
            binding.rvSiteList.visibility = View.GONE
        } else {
            binding.pbSiteSync.visibility = View.GONE
            binding.tvSiteAttendanceEmptyMsg.visibility = View.GONE
            binding.rvSiteList.visibility = View.VISIBLE
        }
    }

    private fun observeAssignSitesData() {
        // Observe changes in the sitesList LiveData
        getAssignSitesListVM.listDataResult.observe(viewLifecycleOwner) { result ->
            when (result) {
                is ListResult.Success -> {
                    // Fetch the questions each time the sites are synced
                    getActivityQuestionsListVM.getQuestionDetailsData(
                        requireContext(),
                        token,
                        progressDialog
                    )

                    // Cleared in place, so an adapter or search listener holding this same list
                    // object sees the new contents.
                    siteList.clear()
                    //hide loading and showing list
                    handleVisibilityRV(View.VISIBLE)
                    // Get the list of sites from the result
                    val siteDetailsList = result.data.table
                    val totalItemCount = result.data.table.count()
                    binding.tvSiteAttendanceTotalSiteCount.text =
                        "${getString(R.string.total_sites)} $totalItemCount"

                    // Map the list of SiteDetails to a list of AssignSitesDetails
                    val assignSitesList = mutableListOf<AssignSitesDetails>()
                    // Use a counter to track the number of processed items
                    var processedItemCount = 0
                    // Convert SiteDetails to AssignSitesDetails and add to the list
                    for (item in siteDetailsList) {
                        siteList.add(
                            SiteDetails(
                                item.siteId,
                                item.compID,
                                item.clientId,
                                item.siteName,
                                item.siteCode,
                                item.unitName,
                                item.clientName
                            )
                        )
                        // Positional arguments: AssignSitesDetails receives clientId before
                        // compID, the reverse of the SiteDetails call above.
                        assignSitesList.add(
                            AssignSitesDetails(
                                item.siteId,
                                item.clientId,
                                item.compID,
                                item.siteName,
                                item.siteCode,
                                item.unitName,
                                item.clientName
                            )
                        )
                        // The check matches only on the last iteration, so display and database
                        // writes happen once after the whole list is built; with 3 sites the
                        // counter reaches 3 on the third item. With an empty table the loop never
                        // runs, so siteList stays cleared while the stored sites and the adapter
                        // are left unchanged.
                        processedItemCount++
                        if (processedItemCount == totalItemCount) {
                            getListAndDisplay()
                            // Clear previous data in the database
                            assignSitesViewModel.deleteAllSites()
                            // Insert sites data into the database
                            assignSitesViewModel.insertAssignSites(assignSitesList)
                        }
                    }
                }
                is ListResult.Error -> {
                    // Handle other network errors here
                    isRefreshed = false
                    // With no sites loaded, only the progress bar is hidden, leaving the empty
                    // message shown.
                    if (siteList.isNotEmpty()) handleVisibilityRV(View.VISIBLE)
                    else binding.pbSiteSync.visibility = View.GONE
                    Utility.showToast(requireContext(), result.error)
                }
            }
        }
    }

    /**
     * Builds a new adapter and layout manager on every call and attaches another search listener
     * each time, so repeated syncs stack listeners on the edit text.
     */
    private fun getListAndDisplay() {
        // Set up RecyclerView
        adapter = SiteListAdapter(requireContext(), siteList)
        binding.rvSiteList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvSiteList.adapter = adapter
        // The listener filters the list object passed here, which is the current siteList
        // reference.
        addTextListener(siteList)
    }

    private fun initialTasks() {
        sessionManager = SessionManager(requireContext())
        token = sessionManager.getToken()

        binding.etSearchSitesList.hint = getString(R.string.previous_site_visit_et_search_here_offline)

        // Cannot be dismissed by touch or back; the same dialog instance is handed to both server
        // view models.
        progressDialog = ProgressDialog(requireContext())
        progressDialog.setMessage(getString(R.string.progress_msg))
        progressDialog.setCanceledOnTouchOutside(false)
        progressDialog.setCancelable(false)
    }

    /**
     * Case-insensitive match on unitName only, lowercased with Locale.ROOT so results do not
     * depend on the device locale; query "North" becomes "north" and matches unit name
     * "NorthBlock". An empty query matches every item, since contains("") is true.
     */
    private fun addTextListener(filteredList: List<SiteDetails>) {
        binding.etSearchSitesList.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val query = s.toString().lowercase(Locale.ROOT)
                val filteredListChild = filteredList.filter { item ->
                    item.unitName.lowercase(Locale.ROOT).contains(query)
                }

                // A new adapter and layout manager are created on each text change instead of
                // updating the existing adapter.
                adapter = SiteListAdapter(requireContext(), filteredListChild)
                binding.rvSiteList.layoutManager = LinearLayoutManager(requireContext())
                binding.rvSiteList.adapter = adapter
            }
        })
    }

    // Create a function to generate dummy data
    private fun createDummyDataList(count: Int): List<SiteDetails> {
        // Builds placeholder sites numbered from 1: count 3 gives SiteId_1 to SiteId_3, and a
        // count of 0 or less gives an empty list because 1..count is then an empty range.
        val dummyDataList = mutableListOf<SiteDetails>()
        for (i in 1..count) {
            val item = SiteDetails(
                siteId = "SiteId_$i",
                compID = "CompId_$i",
                clientId = "ClientId_$i",
                siteName = "SiteName_$i",
                siteCode = "SiteCode_$i",
                unitName = "UnitName_$i",
                clientName = "ClientName_$i"
            )
            dummyDataList.add(item)
        }
        return dummyDataList
    }
}
