/*
 * Shows a searchable list of active sites. Each non-empty edit of the search box asks the
 * GetActiveSitesList view model for sites matching the lowercased text. An observer, registered
 * once in onCreateView, turns each JSON result into ActiveSites rows in the shared siteList and
 * then binds a fresh adapter over it. handleVisibilityRV switches the screen between a loading or
 * message state and the list state. initialTasks must run before the listeners are attached,
 * because later searches read the token it loads.
 */
package com.belvelio.smarterp.fragments.siteReporting

import android.app.ProgressDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.belvelio.smarterp.R
import com.belvelio.smarterp.adapters.siteReporting.SearchSiteListAdapter
import com.belvelio.smarterp.databinding.FragmentAllSitesBinding
import com.belvelio.smarterp.models.siteReporting.ActiveSites
import com.belvelio.smarterp.utils.SessionManager
import com.belvelio.smarterp.utils.Utility
import com.belvelio.smarterp.viewmodel.siteReporting.ActiveSitesResult
import com.belvelio.smarterp.viewmodel.siteReporting.GetActiveSitesList
import java.util.Locale

class SearchSitesFragment : Fragment() {

    private var _binding: FragmentAllSitesBinding? = null
    /**
     * Throws if read while _binding is null, so it is only valid after onCreateView has inflated
     * the layout.
     */
    private val binding get() = _binding!!
    private lateinit var adapter: SearchSiteListAdapter

    private lateinit var token: String
    private lateinit var sessionManager: SessionManager
    /**
     * This same list object is handed to every adapter, so clearing or refilling it changes what
     * the adapter shows.
     */
    private val siteList = mutableListOf<ActiveSites>()

    private lateinit var progressDialog: ProgressDialog
    private val getActiveSitesList: GetActiveSitesList by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentAllSitesBinding.inflate(inflater, container, false)

        // Order matters here: the token and progress dialog must exist before the observer or the
        // text listener can use them.
        initialTasks()
        observeAssignSitesData()
        addTextListener()

        binding.etSearchSitesList.setOnEditorActionListener { _, actionId, _ ->
            // SEARCH ACTION
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // requireView() succeeds because this callback only fires after onCreateView has
                // returned the root view.
                Utility.hideKeyboard(requireView())
            }
            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs after the keyboard is hidden.
            false
        }

        return binding.root
    }

    private fun getListAndDisplay() {
        // A new adapter is built on every non-empty result instead of notifying the existing one.
        adapter = SearchSiteListAdapter(requireContext(), siteList)
        binding.rvSiteList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvSiteList.adapter = adapter
    }

    private fun initialTasks() {

        // INITIALIZATIONS
        sessionManager = SessionManager(requireContext())
        token = sessionManager.getToken()
        progressDialog = ProgressDialog(requireContext()).apply {
            setMessage(getString(R.string.progress_msg))
            setCanceledOnTouchOutside(false)
            setCancelable(false)
        }

        // RESTRICTIONS
        binding.tvSiteAttendanceTotalSiteCount.isVisible = false
    }

    /**
     * GONE selects the loading state, and any other value shows the list. For example, both
     * VISIBLE and INVISIBLE reveal the list and the total count.
     */
    private fun handleVisibilityRV(visibility: Int) {

        if (visibility == GONE) {
            binding.pbSiteSync.isVisible = true
            binding.tvSiteAttendanceEmptyMsg.isVisible = true
            binding.tvSiteAttendanceTotalSiteCount.isVisible = false
            binding.rvSiteList.isVisible = false
        } else {
            binding.pbSiteSync.isVisible = false
            binding.tvSiteAttendanceEmptyMsg.isVisible = false
            binding.tvSiteAttendanceTotalSiteCount.isVisible = true
            binding.rvSiteList.isVisible = true
        }
    }

    private fun observeAssignSitesData() {

        getActiveSitesList.listDataResult.observe(viewLifecycleOwner) { result ->
            when (result) {
                is ActiveSitesResult.Success -> {

                    // Cleared first so rows from the previous query do not linger alongside the
                    // new ones.
                    siteList.clear()

                    val jsonArray: JsonArray = result.data
                    for (i in 0 until jsonArray.size()) {
                        val jsonObject: JsonObject = jsonArray[i].asJsonObject

                        // Each element must be an object holding these five string fields. A
                        // missing key yields null, so calling asString on it throws inside the
                        // observer.
                        val value = jsonObject["value"].asString
                        val text = jsonObject["text"].asString
                        val address = jsonObject["address"].asString
                        val zone = jsonObject["zone"].asString
                        val strength = jsonObject["strength"].asString

                        val sites = ActiveSites(value, text, address, zone, strength)
                        siteList.add(sites)
                    }

                    Log.i("siteDetailsList", "observeAssignSitesData: $jsonArray")
                    if (siteList.isNotEmpty()) {
                        if (progressDialog.isShowing) {
                            progressDialog.dismiss()
                        }

                        // With 12 sites, this shows the total_sites string, a space, then "12".
                        binding.tvSiteAttendanceTotalSiteCount.text =
                            getString(R.string.total_sites) + " " + siteList.size.toString()

                        handleVisibilityRV(VISIBLE)
                        getListAndDisplay()
                    } else {
                        // On an empty result the progress bar is hidden and the message view shows
                        // that no data is available.
                        binding.pbSiteSync.isVisible = false
                        // The message view stays visible from the handleVisibilityRV(GONE) call
                        // made when the search began, so this text replaces the "please wait"
                        // message. The list stays hidden.
                        binding.tvSiteAttendanceEmptyMsg.text = getString(R.string.no_data_available)
                        Utility.showToast(requireContext(), getString(R.string.no_data_available))
                    }
                }

                is ActiveSitesResult.Error -> {
                    // As in the empty case, the list is still hidden from when the search started,
                    // and only the message changes.
                    binding.pbSiteSync.isVisible = false
                    binding.tvSiteAttendanceEmptyMsg.isVisible = true
                    binding.tvSiteAttendanceEmptyMsg.text = result.error
                }
            }
        }
    }

    private fun addTextListener() {

        binding.etSearchSitesList.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(
                query: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {

                // Clearing the box sends no request and leaves whatever state the last search
                // produced.
                if (query != null && query.isNotEmpty()) {
                    binding.tvSiteAttendanceEmptyMsg.text =
                        getString(R.string.please_wait_site_searching)
                    handleVisibilityRV(GONE)

                    // The query is lowercased with Locale.ROOT, so "ABC" is sent as "abc" on any
                    // device locale.
                    getActiveSitesList.getActiveSitesData(
                        requireContext(),
                        token,
                        query.toString().lowercase(Locale.ROOT),
                        null
                    )
                }

            }

            override fun afterTextChanged(s: Editable?) {}

        })
    }

    /**
     * Builds count placeholder rows numbered from 1. For example, count 2 gives SiteId_1 and
     * SiteId_2, while a count of zero or less gives an empty list because the range 1..count is
     * empty.
     */
    private fun createDummyDataList(count: Int): List<ActiveSites> {
        val dummyList = mutableListOf<ActiveSites>()
        for (i in 1..count) {
            dummyList.add(
                ActiveSites(
                    "SiteId_$i",
                    "Text_$i",
                    "Address_$i",
                    "Zone_$i",
                    "Strength_$i"
                )
            )
        }
        return dummyList
    }
}
