/*
 * Shows the sites scheduled for a chosen day and lets the user switch days on a horizontal date
 * timeline. On view creation it reads the session token, asks the view model for today's sites and
 * subscribes to its results, so each later request only needs a new date. Picking a timeline date
 * reformats it twice: once for the header label and once into the server's year-first form for the
 * request. Each success result rebuilds the list's adapter, and each error result raises a toast.
 */
package com.belvelio.smarterp.fragments.siteReporting

import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.belvelio.smarterp.R
import com.belvelio.smarterp.adapters.siteReporting.ScheduledSiteAdapter
import com.belvelio.smarterp.databinding.FragmentScheduledSitesBinding
import com.belvelio.smarterp.models.siteReporting.GetScheduledSite
import com.belvelio.smarterp.utils.SessionManager
import com.belvelio.smarterp.utils.Utility
import com.belvelio.smarterp.viewmodel.siteReporting.GetScheduledSitesViewModel
import com.belvelio.smarterp.viewmodel.siteReporting.SiteScheduledResult
import `in`.akshit.horizontalcalendar.Tools
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class ScheduledSitesFragment : Fragment() {

    private var _binding: FragmentScheduledSitesBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!

    /**
     * Not shown here; it is handed to the view model with every request.
     */
    private lateinit var progressDialog: ProgressDialog
    private lateinit var sessionManager: SessionManager

    /**
     * Read once from the session in initialTasks and reused for every request.
     */
    private lateinit var token: String
    private lateinit var viewPager2: ViewPager2

    private val getScheduledSitesViewModel: GetScheduledSitesViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentScheduledSitesBinding.inflate(inflater, container, false)

        initialTasks()

        // The `!!` throws if the fragment is detached or the host layout has no viewPagerSR.
        viewPager2 = activity?.findViewById<ViewPager2>(R.id.viewPagerSR)!!

        // The timeline spans six months either side of now, a window of twelve months around the
        // current date.
        val startDate = Calendar.getInstance().apply { add(Calendar.MONTH, -6) }
        val endDate = Calendar.getInstance().apply { add(Calendar.MONTH, 6) }

        val fullDate = ArrayList<String>()

        // Holds only today's formatted date and is passed as the timeline's third argument.
        fullDate.add(Tools.getFormattedDateToday()) // today

        val todayDate = Tools.getFormattedDateToday()
        // Relies on Tools returning dd-MM-yyyy, as formatDateMonth expects; any other form shows
        // "-".
        binding.tvScheduleDate.text = formatDateMonth(todayDate)

        // Loads today's sites before the user taps a date; initialTasks must already have set
        // token and progressDialog, or these lateinit reads throw.
        getScheduledSitesViewModel.getScheduledSites(requireContext(), token, formatDateForServer(Tools.getFormattedDateToday()), progressDialog)

        binding.datePickerTimeline.setUpCalendar(
            startDate.timeInMillis,
            endDate.timeInMillis,
            fullDate
        ) { date ->
            try {
                // A null date throws here and is caught below, so neither the header nor the
                // request changes.
                binding.tvScheduleDate.text = formatDateMonth(date!!)
                getScheduledSitesViewModel.getScheduledSites(requireContext(), token, formatDateForServer(date), progressDialog)

            } catch (e: Exception) {
                // Failures are only logged, and the screen keeps its previous date and list.
                e.printStackTrace()
            }
        }

        // Each touch on the list turns pager swiping back on; returning false leaves scrolling to
        // the RecyclerView.
        binding.rvScheduledSiteList.setOnTouchListener { v, event ->
            viewPager2.isUserInputEnabled = true // 👈 enable swipe on ViewPager
            false // 👈 still allow RecyclerView to handle the touch
        }

        // The observer is always attached so results show once the connection returns; a toast
        // warns when offline at view creation.
        observeSiteSchedulingData()
        // Connectivity is checked only here, so losing it later raises no toast from this screen.
        if (!Utility.isInternetAvailable(requireContext())) {
            Utility.showToast(requireContext(), getString(R.string.turn_on_internet))
        }

        return binding.root
    }

    private fun initialTasks() {
        // Not cancelable by back press or outside touch, so the user cannot dismiss it
        // mid-request.
        progressDialog = ProgressDialog(requireContext()).apply {
            setMessage(getString(R.string.progress_msg))
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }

        sessionManager = SessionManager(requireContext())
        token = sessionManager.getToken()
    }

    private fun observeSiteSchedulingData() {
        // Bound to viewLifecycleOwner, so the observer is dropped with the view and gets the
        // latest result again when the view is recreated.
        getScheduledSitesViewModel.resultData.observe(viewLifecycleOwner) { result ->
            when (result) {
                is SiteScheduledResult.Success -> {
                    val getScheduledSite = result.data.table

                    // A fresh adapter and layout manager on every success replace whatever list
                    // was shown before.
                    val adapter = ScheduledSiteAdapter(requireContext(), getScheduledSite)
                    binding.rvScheduledSiteList.adapter = adapter
                    binding.rvScheduledSiteList.layoutManager = LinearLayoutManager(requireContext())
                }

                is SiteScheduledResult.Error -> {
                    // The list keeps its last successful contents when an error arrives.
                    Utility.showToast(requireContext(), result.error)
                }

            }
        }
    }

    /**
     * Turns dd-MM-yyyy into dd-MMM-yyyy for display, e.g. month 03 becomes "Mar" while day and
     * year stay the same. Locale.ENGLISH keeps the month abbreviation in English on any device
     * language. Unparsable input yields "-".
     */
    private fun formatDateMonth(date: String): String =
        try {
            val inputFormat = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
            val outputFormat = SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH)
            outputFormat.format(inputFormat.parse(date))!!
        } catch (e: Exception) {
            e.printStackTrace()
            "-"
        }

    private fun getScheduledReportingSites(dateStr: String) {

        val getSites = arrayListOf(
            GetScheduledSite("1", "Site 1", "Visited", "Remarks 1", dateStr, "John Doe", "1", "Active"),
            GetScheduledSite("2", "Site 2", "Not Visited", "Remarks 2", dateStr, "Jane Doe", "0", "InActive"),
            GetScheduledSite("3", "Site 3", "Visited", "Remarks 3", dateStr, "Alice", "1", "Active"),
            GetScheduledSite("3", "Site 3", "Visited", "Remarks 3", dateStr, "Alice", "1", "Active"),
            GetScheduledSite("3", "Site 3", "Visited", "Remarks 3", dateStr, "Alice", "1", "InActive"),
            GetScheduledSite("3", "Site 3", "Visited", "Remarks 3", dateStr, "Alice", "1", "InActive"),
            GetScheduledSite("3", "Site 3", "Visited", "Remarks 3", dateStr, "Alice", "1", "Active"),
            GetScheduledSite("3", "Site 3", "Visited", "Remarks 3", dateStr, "Alice", "1", "InActive"),
            GetScheduledSite("3", "Site 3", "Visited", "Remarks 3", dateStr, "Alice", "1", "Active"),
            GetScheduledSite("3", "Site 3", "Visited", "Remarks 3", dateStr, "Alice", "1", "InActive"),
            GetScheduledSite("3", "Site 3", "Visited", "Remarks 3", dateStr, "Alice", "1", "InActive"),
            GetScheduledSite("3", "Site 3", "Visited", "Remarks 3", dateStr, "Alice", "1", "Active"),
            GetScheduledSite("3", "Site 3", "Visited", "Remarks 3", dateStr, "Alice", "1", "Active"),
            GetScheduledSite("3", "Site 3", "Visited", "Remarks 3", dateStr, "Alice", "1", "Active"),
            GetScheduledSite("3", "Site 3", "Visited", "Remarks 3", dateStr, "Alice", "1", "Active"),
            GetScheduledSite("3", "Site 3", "Visited", "Remarks 3", dateStr, "Alice", "1", "Active"),
            GetScheduledSite("3", "Site 3", "Visited", "Remarks 3", dateStr, "Alice", "1", "InActive"),
            GetScheduledSite("3", "Site 3", "Visited", "Remarks 3", dateStr, "Alice", "1", "InActive"),
            GetScheduledSite("3", "Site 3", "Visited", "Remarks 3", dateStr, "Alice", "1", "Active"),
            GetScheduledSite("3", "Site 3", "Visited", "Remarks 3", dateStr, "Alice", "1", "Active"),
            GetScheduledSite("3", "Site 3", "Visited", "Remarks 3", dateStr, "Alice", "1", "Active"),
            GetScheduledSite("4", "Site 4", "Not Visited", "Remarks 4", dateStr, "Bob", "0", "InActive")
        )

        val adapter = ScheduledSiteAdapter(requireContext(), getSites)
        binding.rvScheduledSiteList.adapter = adapter
        binding.rvScheduledSiteList.layoutManager = LinearLayoutManager(requireContext())
    }

    /**
     * Reorders dd-MM-yyyy into yyyy-MM-dd for the request, e.g. day 05, month 03 becomes
     * year-03-05. Unparsable input yields "-", and that string is what getScheduledSites then
     * receives as the date.
     */
    private fun formatDateForServer(date: String): String =
        try {
            val inputFormat = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
            val outputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            outputFormat.format(inputFormat.parse(date))!!
        } catch (e: Exception) {
            e.printStackTrace()
            "-"
        }

}
