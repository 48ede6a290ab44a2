/*
 * Shows today's guard team counts (total, present and the derived absent number), fetched through
 * FetchGuardsTeamViewDashBoardCountViewModel and refreshable by pull-to-refresh. onViewCreated
 * first calls initialTasks, which loads the session token and sets the lateinit progressDialog and
 * swipeRefreshLayout. It then observes the view model's result, starts a fetch and wires the
 * refresh and checklist handlers. This order matters because getDashBoardCounts reads token and
 * progressDialog.
 */
package com.belvelio.smarterp.fragments.guardsTeamView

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
import com.belvelio.smarterp.activities.guardsTeamView.EmployeeStatusActivity
import com.belvelio.smarterp.databinding.FragmentGuardsTeamViewDashBoardBinding
import com.belvelio.smarterp.utils.SessionManager
import com.belvelio.smarterp.utils.Utility
import com.belvelio.smarterp.viewmodel.guardsTeamView.DashboardData
import com.belvelio.smarterp.viewmodel.guardsTeamView.FetchGuardsTeamViewDashBoardCountViewModel
import com.belvelio.smarterp.viewmodel.guardsTeamView.FetchedResult
import java.util.Date
import java.util.HashMap

class GuardsTeamViewDashBoardFragment : Fragment() {
    private var _binding: FragmentGuardsTeamViewDashBoardBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!

    // User Data
    private var sessionManager: SessionManager? = null
    private var user: HashMap<String, String> = HashMap()
    /**
     * Stays empty until initialTasks reads it from the session.
     */
    private var token = ""

    // LateInit
    private val dashboardViewModel: FetchGuardsTeamViewDashBoardCountViewModel by viewModels()
    private lateinit var progressDialog: ProgressDialog
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentGuardsTeamViewDashBoardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initialTasks()

        // Tied to viewLifecycleOwner, so results are only delivered while this view exists; both
        // branches stop the refresh spinner.
        dashboardViewModel.dashboardDataResult.observe(viewLifecycleOwner) { result ->
            when(result) {
                is FetchedResult.Success -> {
                    swipeRefreshLayout.isRefreshing = false
                    // Only the first row of table is shown; an empty table makes this index throw.
                    val dashBoardData: DashboardData = result.data.table[0]
                    updateDashBoardData(dashBoardData)
                }
                is FetchedResult.Error -> {
                    swipeRefreshLayout.isRefreshing = false
                    Utility.showToast(requireContext(), result.error)
                }
                else -> {}
            }
        }

        getDashBoardCounts()

        swipeRefreshLayout.setOnRefreshListener { getDashBoardCounts() }

        binding.tvEmployeeCheckList.setOnClickListener {
            startActivity(Intent(context, EmployeeStatusActivity::class.java))
        }
    }

    private fun getDashBoardCounts() {
        if(Utility.isInternetAvailable(requireContext())) {
            // Counts are requested for the current date, formatted as year-month-day.
            val today = Utility.formatDate(Date(), "yyyy-MM-dd")
            dashboardViewModel.fetchGuardsTeamViewDashBoardCount(token, "1", today, progressDialog)
        } else {
            // Offline, no request is sent, so the spinner is stopped here or it would keep
            // spinning.
            swipeRefreshLayout.isRefreshing = false
            Utility.showToast(requireContext(), getString(R.string.turn_on_internet))
        }
    }

    private fun updateDashBoardData(dashboardData: DashboardData) {
        binding.tvTotalEmployee.text = dashboardData.totalEmp.toString()
        binding.tvPresentEmployees.text = dashboardData.presentEmp.toString()
        // Absent is derived rather than fetched; for example, totalEmp 20 and presentEmp 15 show
        // 5.
        binding.tvAbsentEmployees.text = (dashboardData.totalEmp - dashboardData.presentEmp).toString()
    }

    private fun initialTasks() {
        sessionManager = SessionManager(requireContext())
        user = sessionManager!!.getUserInfo()
        // A missing "token" key becomes the text "null", since toString on a null value returns
        // that string.
        token = user["token"].toString()

        progressDialog = ProgressDialog(requireContext())
        progressDialog.setMessage(getString(R.string.progress_msg))
        progressDialog.setCanceledOnTouchOutside(false)
        // Neither an outside touch nor back can dismiss the dialog.
        progressDialog.setCancelable(false)

        // Must be set before the observer or the refresh listener use it.
        swipeRefreshLayout = binding.swipeRefreshLayout
    }

}
