/*
 * Shows a team dashboard with three groups of employee counts and links to the attendance,
 * patrolling and site-reporting lists. After the view is built, session values and the progress
 * dialog are set up first, then one observer is attached to each of three view models, and only
 * then are all three count requests started. Each reply stores its first row in a field and
 * redraws every group from the stored rows. Pull-to-refresh repeats the same three requests.
 */
package com.belvelio.smarterp.fragments.teamview

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.belvelio.smarterp.R
import com.belvelio.smarterp.activities.teamView.TeamViewAttendanceActivity
import com.belvelio.smarterp.activities.teamView.TeamViewPatrollingListActivity
import com.belvelio.smarterp.activities.teamView.TeamViewSiteReportingListActivity
import com.belvelio.smarterp.databinding.FragmentTeamViewDashBoardBinding
import com.belvelio.smarterp.utils.SessionManager
import com.belvelio.smarterp.utils.Utility
import com.belvelio.smarterp.viewmodel.teamView.DashboardData
import com.belvelio.smarterp.viewmodel.teamView.DashboardFieldData
import com.belvelio.smarterp.viewmodel.teamView.DashboardSiteData
import com.belvelio.smarterp.viewmodel.teamView.FetchedFieldResult
import com.belvelio.smarterp.viewmodel.teamView.FetchedResult
import com.belvelio.smarterp.viewmodel.teamView.FetchedSiteResult
import com.belvelio.smarterp.viewmodel.teamView.TeamViewDashBoardCount
import com.belvelio.smarterp.viewmodel.teamView.TeamViewDashBoardFieldCount
import com.belvelio.smarterp.viewmodel.teamView.TeamViewDashBoardSiteCount

class TeamViewDashBoardFragment : Fragment() {
    private var _binding: FragmentTeamViewDashBoardBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView has assigned _binding.
     */
    private val binding get() = _binding!!

    private lateinit var sessionManager: SessionManager
    private var user: HashMap<String, String> = HashMap()
    /**
     * Filled in initialTasks; if the session map lacks the key, toString on the null lookup stores
     * the text "null" rather than an empty string.
     */
    private var token: String = ""
    private var userId: String = ""
    /**
     * One dialog object is handed to all three view models on every fetch.
     */
    private lateinit var progressDialog: ProgressDialog

    /**
     * The three view models are fetched independently. Their latest rows are kept in the nullable
     * fields below so that any single reply can redraw all three groups.
     */
    private val dashboardViewModel: TeamViewDashBoardCount by viewModels()
    private var dashboardData: DashboardData? = null
    private val dashboardFieldViewModel: TeamViewDashBoardFieldCount by viewModels()
    private var dashboardFieldData: DashboardFieldData? = null
    private val dashboardSiteViewModel: TeamViewDashBoardSiteCount by viewModels()
    private var dashboardSiteData: DashboardSiteData? = null

    private lateinit var swipeRefreshLayout: SwipeRefreshLayout

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentTeamViewDashBoardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before the observers and the first fetch, because both use swipeRefreshLayout,
        // progressDialog, token and userId.
        initialTasks()

        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed while
        // the view models live on.
        dashboardViewModel.dashboardDataResult.observe(viewLifecycleOwner) { result ->
            when (result) {
                is FetchedResult.Success -> {
                    swipeRefreshLayout.isRefreshing = false
                    // Only the first row of the returned table is shown, and an empty table leaves
                    // the old counts in place.
                    dashboardData = result.data.table.firstOrNull()
                    updateDashBoardData()
                }

                is FetchedResult.Error -> {
                    swipeRefreshLayout.isRefreshing = false
                    Utility.showToast(requireContext(), result.error)
                }
            }
        }

        dashboardFieldViewModel.dashboardDataResult.observe(viewLifecycleOwner) { result ->
            when (result) {
                is FetchedFieldResult.Success -> {
                    // Any reply from any of the three requests clears the refresh indicator, so it
                    // disappears when the first of them comes back.
                    swipeRefreshLayout.isRefreshing = false
                    dashboardFieldData = result.data.table.firstOrNull()
                    updateDashBoardData()
                }

                is FetchedFieldResult.Error -> {
                    swipeRefreshLayout.isRefreshing = false
                    Utility.showToast(requireContext(), result.error)
                }
            }
        }
        dashboardSiteViewModel.dashboardDataResult.observe(viewLifecycleOwner) { result ->
            when (result) {
                is FetchedSiteResult.Success -> {
                    swipeRefreshLayout.isRefreshing = false
                    dashboardSiteData = result.data.table.firstOrNull()
                    updateDashBoardData()
                }

                is FetchedSiteResult.Error -> {
                    swipeRefreshLayout.isRefreshing = false
                    Utility.showToast(requireContext(), result.error)
                }
            }
        }

        // The first load happens as soon as the view exists; later loads come only from a swipe.
        getDashBoardCounts()

        swipeRefreshLayout.setOnRefreshListener {
            getDashBoardCounts()
        }

        binding.tvAttendanceCheckList.setOnClickListener {
            startActivity(Intent(context, TeamViewAttendanceActivity::class.java))
        }

        binding.tvPatrollingCheckList.setOnClickListener {
            startActivity(Intent(context, TeamViewPatrollingListActivity::class.java))
        }

        binding.tvSiteReportingCheckList.setOnClickListener {
            startActivity(Intent(context, TeamViewSiteReportingListActivity::class.java))
        }

    }

    /**
     * Redraws all three groups from the cached rows. A group whose row is still null is skipped
     * and keeps its current text. For example, if only the field reply has arrived, just the three
     * site-visit labels change and the other seven keep the text they already had.
     */
    private fun updateDashBoardData() {
        dashboardData?.let {
            binding.tvTeamViewAllEmp.text = "${it.employeecount}"
            binding.tvTeamViewPresentEmp.text = "${it.presentemployeecount}"
            binding.tvTeamViewLateEmp.text = "${it.lateemployeecount}"
            binding.tvTeamViewAbsentEmp.text = "${it.absentemployeecount}"
        }
        dashboardFieldData?.let {
            binding.tvTeamViewSiteAllEmp.text = "${it.employeecount}"
            binding.tvTeamViewSiteDoneEmp.text = "${it.employeefieldvisitcount}"
            binding.tvTeamViewSiteNotDoneEmp.text = "${it.employeefieldnotvisitcount}"
        }
        dashboardSiteData?.let {
            binding.tvEChecklistAllEmp.text = "${it.employeecount}"
            binding.tvEChecklistDone.text = "${it.employeesitevisitcount}"
            binding.tvEChecklistNotDone.text = "${it.employeesitenotvisitcount}"
        }
    }

    /**
     * Sends all three requests with the same token, userId and dialog. When offline, nothing is
     * requested, the indicator is cleared here and a toast is shown.
     */
    private fun getDashBoardCounts() {
        if (Utility.isInternetAvailable(requireContext())) {
            dashboardViewModel.fetchTeamViewDashBoardCount(token, userId, progressDialog)
            dashboardFieldViewModel.fetchTeamViewDashBoardCount(token, userId, progressDialog)
            dashboardSiteViewModel.fetchTeamViewDashBoardCount(token, userId, progressDialog)
        } else {
            swipeRefreshLayout.isRefreshing = false
            Utility.showToast(requireContext(), getString(R.string.turn_on_internet))
        }
    }

    /**
     * Reads the stored user map once per view creation, so a token that changes later is not
     * picked up until the view is rebuilt.
     */
    private fun initialTasks() {
        sessionManager = SessionManager(requireContext())
        user = sessionManager.getUserInfo()
        token = user["token"].toString()
        userId = user["UserID"].toString()

        progressDialog = ProgressDialog(requireContext())
        progressDialog.setMessage(getString(R.string.progress_msg))
        // With both flags off, the dialog cannot be dismissed by touch or back press.
        progressDialog.setCanceledOnTouchOutside(false)
        progressDialog.setCancelable(false)

        swipeRefreshLayout = binding.swipeRefreshLayout
    }

    /**
     * Returns true when no entry of requiredModules appears in modules; an empty requiredModules
     * list therefore gives true. For example, ["a","b"] against ["c"] gives true, and against
     * ["b"] gives false.
     */
    private fun isNonePresent(requiredModules: List<String>, modules: List<String>): Boolean {
        return requiredModules.none { it in modules }
    }

}
