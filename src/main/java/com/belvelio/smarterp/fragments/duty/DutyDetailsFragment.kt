/*
 * Shows selfie attendance records fetched with the session token, with a text box that filters
 * them and a pull-to-refresh gesture that reloads them. When the view is created, it reads the
 * token from SessionManager and observes the result of SelfieAttendanceViewModel. It requests data
 * only when Utility reports a connection. A successful result replaces the contents of
 * selfieAttendanceList, which both fills the adapter and feeds the search filter. An error stops
 * the loading indicators and shows a toast. The progress dialog covers only the first load, while
 * refreshes rely on the swipe indicator.
 */
package com.belvelio.smarterp.fragments.duty

import android.app.ProgressDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.belvelio.smarterp.R
import com.belvelio.smarterp.adapters.duty.SelfieAttendanceAdapter
import com.belvelio.smarterp.databinding.FragmentDutyDetailsBinding
import com.belvelio.smarterp.models.duty.SelfieAttendanceItem
import com.belvelio.smarterp.utils.SessionManager
import com.belvelio.smarterp.utils.Utility
import com.belvelio.smarterp.viewmodel.duty.SelfieAttendanceViewModel

import java.util.HashMap

class DutyDetailsFragment : Fragment() {
    private lateinit var sessionManager: SessionManager
    private var user: HashMap<String, String> = hashMapOf()
    private var token: String = ""

    private var _binding: FragmentDutyDetailsBinding? = null
    /**
     * Non-null access to _binding; it throws if used before onCreateView assigns it.
     */
    private val binding get() = _binding!!


    lateinit var selfieAttendanceAdapter: SelfieAttendanceAdapter
    /**
     * Holds the latest full result; search filters are computed from it, never from the adapter's
     * current items.
     */
    private val selfieAttendanceList = mutableListOf<SelfieAttendanceItem>()

    private lateinit var selfieAttendanceViewModel: SelfieAttendanceViewModel
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDutyDetailsBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        sessionManager = SessionManager(requireContext())
        user = sessionManager.getUserInfo()
        // If the map has no "token" entry, toString on the null value gives the string "null",
        // which is then sent as the token.
        token = user["token"].toString()

        // Tapping outside cannot close the dialog, so after the first load only the observer's
        // Success or Error branch dismisses it.
        val progressBar = ProgressDialog(requireContext()).apply {
            setMessage(getString(R.string.progress))
            setCanceledOnTouchOutside(false)
        }

        selfieAttendanceAdapter = SelfieAttendanceAdapter()

        setupRecyclerView()

        selfieAttendanceViewModel = ViewModelProvider(this).get(SelfieAttendanceViewModel::class.java)
        // Observing with viewLifecycleOwner limits delivery to the lifetime of the view rather
        // than that of the fragment.
        selfieAttendanceViewModel.selfieAttendanceResult.observe(viewLifecycleOwner, Observer { result ->
            when (result) {
                is SelfieAttendanceViewModel.ApiResult.Success -> {
                    selfieAttendanceList.clear()
                    // A success whose result is null yields an empty list instead of failing.
                    selfieAttendanceList.addAll(result.result?.table ?: emptyList())
                    selfieAttendanceAdapter.setItems(selfieAttendanceList)
                    selfieAttendanceAdapter.notifyDataSetChanged()
                    // The watcher gets selfieAttendanceList itself, so each keystroke filters
                    // whatever that list holds at that moment.
                    addTextListener(selfieAttendanceList)
                    progressBar.dismiss()
                    swipeRefreshLayout.isRefreshing = false
                }
                is SelfieAttendanceViewModel.ApiResult.Error -> {
                    progressBar.dismiss()
                    swipeRefreshLayout.isRefreshing = false
                    Utility.showToast(requireContext(), "No Record Found!")
                }
            }
        })

        // Without a connection no request is made and the progress dialog is never shown.
        if (Utility.isInternetAvailable(requireContext())) {
            progressBar.show()
            selfieAttendanceViewModel.getSelfieAttendance(token)
        } else {
            Utility.showToast(requireContext(), getString(R.string.turn_on_internet))
        }

        swipeRefreshLayout = binding.swipeRefreshLayout
        swipeRefreshLayout.setOnRefreshListener {
            if (Utility.isInternetAvailable(requireContext())) {
                selfieAttendanceViewModel.getSelfieAttendance(token)

            } else {
                // The indicator is turned off here because no result will arrive to stop it.
                swipeRefreshLayout.isRefreshing = false
                Utility.showToast(requireContext(), getString(R.string.turn_on_internet))
            }
        }
    }

    private fun setupRecyclerView() {
        binding.rvSelfieAttendance.layoutManager = LinearLayoutManager(requireContext())
        binding.rvSelfieAttendance.adapter = selfieAttendanceAdapter
    }

    private fun addTextListener(filteredList: List<SelfieAttendanceItem>) {
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Lowercasing both the query and the fields makes the match case-insensitive; e.g.
                // typing "Gate" matches a location "Main Gate".
                val query = s.toString().lowercase()
                // An item matches when any of the five fields contains the query as a substring.
                // Null fields never match, so an empty query keeps every item with at least one
                // non-null field among them.
                val filteredSearchList = filteredList.filter { item ->
                    listOf(
                        item.dateTimeIn,
                        item.dateTimeOut,
                        item.location,
                        item.inRemarks,
                        item.outRemarks
                    ).any { field ->
                        field?.lowercase()?.contains(query) == true
                    }
                }

                // Only the adapter's items change while selfieAttendanceList stays complete, so
                // deleting characters widens the results again.
                selfieAttendanceAdapter.setItems(filteredSearchList)
                selfieAttendanceAdapter.notifyDataSetChanged()
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
    }

}
