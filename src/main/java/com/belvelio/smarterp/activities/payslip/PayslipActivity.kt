/*
 * Lets the user pick a month and one of the last five years. It refuses a future month, then asks
 * PaySlipViewModel for that month's slips. Results arrive through listDataResult, where each table
 * row becomes a PaySlipDetails titled with the picked month and year and fills the adapter. An
 * error empties the list and toasts the message.
 */
package com.belvelio.smarterp.activities.payslip

import android.app.AlertDialog
import android.app.ProgressDialog
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.belvelio.smarterp.R
import com.belvelio.smarterp.adapters.payslip.PaySlipAdapter
import com.belvelio.smarterp.databinding.ActivityPayslipBinding
import com.belvelio.smarterp.models.payslip.PaySlipDetails
import com.belvelio.smarterp.utils.SessionManager
import com.belvelio.smarterp.utils.Utility
import com.belvelio.smarterp.viewmodel.payslip.PaySlipResult
import com.belvelio.smarterp.viewmodel.payslip.PaySlipViewModel
import java.text.DateFormatSymbols
import java.util.Calendar

/**
 * Pay slips: a month and a year are picked, the server's slips for them are listed, and each row
 * can be viewed or downloaded as a PDF.
 */
class PayslipActivity : AppCompatActivity() {

    private lateinit var binding: ActivityPayslipBinding
    private lateinit var sessionManager: SessionManager
    private lateinit var progressDialog: ProgressDialog
    private lateinit var adapter: PaySlipAdapter
    private val paySlipViewModel: PaySlipViewModel by viewModels()
    /**
     * Month names in the default locale. DateFormatSymbols returns 13 entries with the last one
     * empty, so take(12) keeps only real months. getPaySlip uses the position in this list to get
     * the month number.
     */
    private val months = DateFormatSymbols().months.take(12)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPayslipBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.setNavigationOnClickListener { finish() }

        sessionManager = SessionManager(this)
        progressDialog = ProgressDialog(this)
        progressDialog.setMessage(getString(R.string.progress_msg))
        progressDialog.setCanceledOnTouchOutside(false)

        adapter = PaySlipAdapter(this)
        binding.dataRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.dataRecyclerView.adapter = adapter

        binding.etMonth.setOnClickListener {
            AlertDialog.Builder(this).setItems(months.toTypedArray()) { _, which ->
                binding.etMonth.setText(months[which])
            }.show()
        }
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        // Five entries: the current year and the four before it, newest first.
        val years = (currentYear downTo currentYear - 4).map { it.toString() }
        binding.etYear.setOnClickListener {
            AlertDialog.Builder(this).setItems(years.toTypedArray()) { _, which ->
                binding.etYear.setText(years[which])
            }.show()
        }

        binding.btnGetPayslip.setOnClickListener { getPaySlip() }
        binding.swipeRefreshData.setOnRefreshListener {
            // The pull spinner stops at once, and the progress dialog covers the request instead.
            binding.swipeRefreshData.isRefreshing = false
            getPaySlip()
        }

        paySlipViewModel.listDataResult.observe(this) { result ->
            when (result) {
                is PaySlipResult.Success -> {
                    // The title is read from the fields when the response arrives, so it follows
                    // the current picks rather than the ones sent.
                    val title = "${binding.etMonth.text} ${binding.etYear.text}"
                    val items = result.data.table.map {
                        PaySlipDetails(title, it.downloadPSLink, it.designationName)
                    }
                    adapter.setItems(items)
                    if (items.isEmpty()) Utility.showToast(this, getString(R.string.noPaySlip))
                }
                is PaySlipResult.Error -> {
                    // Clearing the list means old slips are not left showing under a failed
                    // request.
                    adapter.setItems(emptyList())
                    Utility.showToast(this, result.errorMessage ?: result.error)
                }
            }
        }
    }

    private fun getPaySlip() {
        // indexOf gives -1 for an unpicked month, which makes monthId 0. In an English locale,
        // "March" gives 3.
        val monthId = months.indexOf(binding.etMonth.text.toString()) + 1
        // An empty or non-numeric year also becomes 0.
        val yearId = binding.etYear.text.toString().toIntOrNull() ?: 0
        if (monthId == 0) {
            Utility.showToast(this, getString(R.string.pleaseSelectMonth))
            return
        }
        if (yearId == 0) {
            Utility.showToast(this, getString(R.string.pleaseSelectYear))
            return
        }
        val today = Calendar.getInstance()
        val thisYear = today.get(Calendar.YEAR)
        // Calendar.MONTH counts from zero, hence the + 1. Any later month of the current year is
        // refused, while every month of an earlier year is allowed.
        if (yearId > thisYear || (yearId == thisYear && monthId > today.get(Calendar.MONTH) + 1)) {
            Utility.showToast(this, getString(R.string.cantSelectFutureMnt))
            return
        }
        paySlipViewModel.getPaySlip(
            this, sessionManager.getToken(), monthId.toString(), yearId.toString(), progressDialog
        )
    }
}
