/*
 * Fetches patrolling records for the logged-in session's token through PatrollingDetailsViewModel
 * and shows them in a RecyclerView with a text search box. onCreateView has to run initialTasks
 * before setupRecyclerView, because the adapter, progress dialog and view model are created there.
 * It then starts the first load and wires swipe-to-refresh to the same request. Each result comes
 * back through the LiveData observer, which refills patrollingDetailsList, hands it to the adapter
 * and closes the dialog and refresh spinner. The search box filters that shared list in memory and
 * sends no new request.
 */
package com.belvelio.smarterp.fragments.patrolling

import android.app.ProgressDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.belvelio.smarterp.R
import com.belvelio.smarterp.adapters.patrolling.PatrollingDetailsAdapter
import com.belvelio.smarterp.databinding.FragmentPatrollingDetailsBinding
import com.belvelio.smarterp.models.patrolling.PatrollingDetailsItem
import com.belvelio.smarterp.utils.SessionManager
import com.belvelio.smarterp.utils.Utility
import com.belvelio.smarterp.viewmodel.patrolling.PatrollingDetailsViewModel
import java.util.HashMap
import java.util.Locale

class PatrollingDetailsFragment : Fragment() {

    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private lateinit var progressDialog: ProgressDialog
    private lateinit var sessionManager: SessionManager
    private var _binding: FragmentPatrollingDetailsBinding? = null
    /**
     * Non-null view of _binding that throws if read while _binding is null, such as before
     * onCreateView.
     */
    private val binding get() = _binding!!
    private lateinit var patrollingDetailsViewModel: PatrollingDetailsViewModel
    /**
     * Holds the full last-fetched list. Search results are built from it and never written back,
     * so clearing the query brings every row back.
     */
    private val patrollingDetailsList = mutableListOf<PatrollingDetailsItem>()
    private var user: HashMap<String, String> = HashMap()
    /**
     * Stays empty until initialTasks reads it from the session.
     */
    private var token: String = ""
    private lateinit var adapter: PatrollingDetailsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // No specific initialization required in onCreate for this use case
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPatrollingDetailsBinding.inflate(inflater, container, false)

        // Perform initial setup tasks
        initialTasks()

        // Setup RecyclerView
        setupRecyclerView()

        // Automatically fetch patrolling details
        if (Utility.isInternetAvailable(requireContext())) {
            // The blocking dialog is shown only for this first load. Swipe refreshes rely on the
            // layout's own spinner instead.
            progressDialog.show()
            patrollingDetailsViewModel.getPatrollingDetails(token)
        } else {
            Utility.showToast(requireContext(), getString(R.string.turn_on_internet))
        }

        swipeRefreshLayout = binding.swipeRefreshLayout
        swipeRefreshLayout.setOnRefreshListener {
            if (Utility.isInternetAvailable(requireContext())) {
                patrollingDetailsViewModel.getPatrollingDetails(token)
            } else {
                // An offline refresh starts no request, so no result will arrive to stop the
                // spinner; it is reset here.
                swipeRefreshLayout.isRefreshing = false
                Utility.showToast(requireContext(), getString(R.string.turn_on_internet))
            }
        }

        return binding.root
    }

    private fun setupRecyclerView() {
        binding.rvSelfieAttendance.layoutManager = LinearLayoutManager(requireContext())
        // The adapter must already exist at this point, which is why initialTasks runs before this
        // method.
        binding.rvSelfieAttendance.adapter = adapter
    }

    private fun initialTasks() {
        sessionManager = SessionManager(requireContext())
        user = sessionManager.getUserInfo()
        // If the map has no "token" key, calling toString on null gives the text "null", and that
        // text is then sent as the token.
        token = user["token"].toString()

        progressDialog = ProgressDialog(requireContext())
        progressDialog.setMessage(getString(R.string.progress))
        progressDialog.setCanceledOnTouchOutside(false)
        // The user cannot close the dialog, so it stays open until the observer dismisses it.
        progressDialog.setCancelable(false)

        adapter = PatrollingDetailsAdapter()

        patrollingDetailsViewModel = ViewModelProvider(this)[PatrollingDetailsViewModel::class.java]
        // The observer follows the view lifecycle and only gets results while that lifecycle is
        // started, which is after onCreateView returns. By then swipeRefreshLayout has already
        // been assigned.
        patrollingDetailsViewModel.patrollingDetailsResult.observe(viewLifecycleOwner) { result ->
            when (result) {
                is PatrollingDetailsViewModel.ApiResult.Success -> {
                    // Handle success
                    patrollingDetailsList.clear()
                    // A null result or null table turns into an empty list, which leads to the "No
                    // Record Found!" toast below.
                    val data = result.result?.table ?: emptyList()
                    patrollingDetailsList.addAll(data)

                    adapter.setItems(patrollingDetailsList)
                    adapter.notifyDataSetChanged()


                    // Points the search box at the freshly loaded list.
                    addTextListener(patrollingDetailsList)

                    progressDialog.dismiss()
                    swipeRefreshLayout.isRefreshing = false

                    if (patrollingDetailsList.isEmpty()) {
                        Utility.showToast(requireContext(), "No Record Found!")
                    }
                }
                is PatrollingDetailsViewModel.ApiResult.Error -> {
                    // Handle error
                    progressDialog.dismiss()
                    swipeRefreshLayout.isRefreshing = false
                    Utility.showToast(requireContext(), "No Record Found!")
                }
            }
        }
    }





    private fun addTextListener(filteredList: MutableList<PatrollingDetailsItem>) {
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // An empty query is contained in every string. So an empty box shows every item that
            // has at least one non-null field among the three below, and hides items where all
            // three are null.
            override fun onTextChanged(query: CharSequence?, start: Int, before: Int, count: Int) {
                // Convert query to lowercase once
                val lowerCaseQuery = query.toString().lowercase(Locale.ROOT)

                // Perform filtering based on the lowercase query
                val filteredList = filteredList.filter { item ->
                    item.dateTimeIn?.lowercase(Locale.ROOT)?.contains(lowerCaseQuery) == true ||
                            item.location?.lowercase(Locale.ROOT)?.contains(lowerCaseQuery) == true ||
                            item.checkInRemarks?.lowercase(Locale.ROOT)?.contains(lowerCaseQuery) == true
                }

                // Update adapter with filtered list
                adapter.setItems(filteredList)
                // The adapter gets a new filtered list each time, so patrollingDetailsList itself
                // is left unchanged.
                adapter.notifyDataSetChanged()
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    // Dummy data generation function
    private fun generateDummyData(): MutableList<PatrollingDetailsItem> {
        return mutableListOf(
            PatrollingDetailsItem(
                compId = "10",
                dateTimeIn = "2023-05-01 08:00:00",
                checkinTypeCode = "P",
                location = "Main Street, City Center",
                checkInRemarks = "Started the day at the main office.",
                inPhoto = "/images/photo1.jpg"
            ),
            PatrollingDetailsItem(
                compId = "10",
                dateTimeIn = "2023-05-02 09:00:00",
                checkinTypeCode = "P",
                location = "Suburban Area, Westside",
                checkInRemarks = "Patrolling the suburban area.",
                inPhoto = "null" // No selfie attached
            ),
            PatrollingDetailsItem(
                compId = "10",
                dateTimeIn = "2023-05-03 10:00:00",
                checkinTypeCode = "P",
                location = "Downtown, City Center",
                checkInRemarks = "Regular patrolling.",
                inPhoto = "/images/photo2.jpg"
            )
        )
    }
}
