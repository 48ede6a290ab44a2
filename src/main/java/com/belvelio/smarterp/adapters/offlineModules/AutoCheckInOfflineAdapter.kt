/*
 * Lists offline auto check-in records and lets the user sync each one to the server. A row's sync
 * button records the clicked item in currentItem, shows the shared progress dialog and asks the
 * view model to send that record. One observer on the view model's result handles the outcome for
 * currentItem: it dismisses the dialog, shows a toast and, on success, drops the record from the
 * list. The context used for toasts is captured when a row is bound, so a row must be bound before
 * its button can be used.
 */
package com.belvelio.smarterp.adapters.offlineModules

import android.app.ProgressDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.belvelio.smarterp.R
import com.belvelio.smarterp.databinding.OfflineDataListLayoutNewBinding
import com.belvelio.smarterp.roomDB.entity.AutoCheckin
import com.belvelio.smarterp.utils.Utility
import com.belvelio.smarterp.viewmodel.offlineModule.AutoCheckInViewModel
import com.belvelio.smarterp.viewmodel.offlineModule.AutoCheckinApiResult

/**
 * The token is passed unchanged to every send, and one progress dialog is shared by all rows.
 */
class AutoCheckInOfflineAdapter(private val autoCheckInViewModel: AutoCheckInViewModel,
    private val token: String, private val progressDialog: ProgressDialog,
    lifecycleOwner: LifecycleOwner) : RecyclerView.Adapter<AutoCheckInOfflineAdapter.ViewHolder>() {
    /**
     * The adapter's own copy of the records; only setItems replaces it, and it shrinks only when a
     * sync succeeds.
     */
    private val autoCheckinOfflineList = mutableListOf<AutoCheckin>()
    /**
     * Assigned in bind; reading it before any row is bound throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var context: Context
    /**
     * Only one item is tracked, so each new click overwrites the previous one.
     */
    private var currentItem: AutoCheckin? = null

    init {

        // The result belongs to the item whose sync was last started. The observer goes with the
        // screen's lifecycle, so a discarded screen's adapter no longer handles results.
        autoCheckInViewModel.autoCheckInResult.observe(lifecycleOwner) { result ->

            currentItem?.let { item ->
                handleResult(result, item)
            }
        }
    }

    /**
     * Clears and refills the list rather than keeping the caller's list, then redraws every row.
     */
    fun setItems(items: List<AutoCheckin>) {
        autoCheckinOfflineList.clear()
        autoCheckinOfflineList.addAll(items)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The view is not attached here, because the RecyclerView attaches it itself.
        val binding = OfflineDataListLayoutNewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(autoCheckinOfflineList[position])
    }

    override fun getItemCount(): Int = autoCheckinOfflineList.size

    inner class ViewHolder(private val binding: OfflineDataListLayoutNewBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            // The listener is set once per holder, not per bind, so it reads the row through
            // adapterPosition at click time and a recycled holder sends the record it currently
            // shows.
            binding.btnSync.setBackgroundResource(R.drawable.ripple)
            binding.sync.setOnClickListener {

                if (Utility.isInternetAvailable(context)) {
                    // The observer in init reads this item to know which item a result belongs
                    // to, so it must be set before the request is sent.
                    currentItem = autoCheckinOfflineList[adapterPosition]
                    progressDialog.show()
                    // The dialog cannot be closed by an outside touch, so it stays until
                    // handleResult dismisses it.
                    progressDialog.setCanceledOnTouchOutside(false)
                    autoCheckInViewModel.sendAutoCheckInData(
                        token,
                        autoCheckinOfflineList[adapterPosition].deviceDetails,
                        autoCheckinOfflineList[adapterPosition].address,
                        autoCheckinOfflineList[adapterPosition].punchAction,
                        autoCheckinOfflineList[adapterPosition].locationDetails.toString(),
                        autoCheckinOfflineList[adapterPosition].batteryStatus.toString(),
                        autoCheckinOfflineList[adapterPosition].remark.toString(),
                        autoCheckinOfflineList[adapterPosition].locationStatus,
                        autoCheckinOfflineList[adapterPosition].time,
                        autoCheckinOfflineList[adapterPosition].isOffline.toString(),
                        autoCheckinOfflineList[adapterPosition].latLong,
                        autoCheckinOfflineList[adapterPosition].version,
                        autoCheckinOfflineList[adapterPosition].dataStatus.toString(),
                        autoCheckinOfflineList[adapterPosition].id
                    )
                } else {
                    // With no connection, no dialog is shown and currentItem keeps its previous
                    // value.
                    val string = context.getString(R.string.turn_on_internet)
                    Utility.showToast(context, string)
                }
            }
        }

        fun bind(siteReporting: AutoCheckin) {
            // Every record is drawn in the "in" layout, with its time as the title and the
            // separate time label hidden.
            binding.layoutIn.visibility = View.VISIBLE
            binding.layoutOut.visibility = View.GONE

            binding.tvPunchActionIn.text = "Punch Action: " + siteReporting.punchAction
            binding.checkInTitle.text = siteReporting.time
            binding.tvRemarksIn.text = "Remark: " + siteReporting.remark
            binding.tvLatLongIn.text = "Location: " + siteReporting.latLong
            binding.tvTimeIn.visibility = View.GONE
            context = binding.root.context
        }
    }

    /**
     * Runs only from the observer, with the item that currentItem held when the result arrived.
     */
    private fun handleResult( result: AutoCheckinApiResult, autoCheckin: AutoCheckin) {

        when (result) {
            is AutoCheckinApiResult.Success -> {
                progressDialog.dismiss()
                // A null message falls back to the text "Success".
                Utility.showToast(context, result.result ?: "Success")
                // The item is looked up again by equality rather than by position, because
                // the list may have been reordered or reloaded since the click. If it is no longer
                // present, nothing is removed.
                val index = autoCheckinOfflineList.indexOf(autoCheckin)
                if (index != -1) {
                    autoCheckinOfflineList.removeAt(index)
                    notifyItemRemoved(index)
                    // This rebinds all rows as well as animating the removal.
                    notifyDataSetChanged()
                }
            }
            is AutoCheckinApiResult.Error -> {
                // On error the record stays in the list, so it can be synced again.
                progressDialog.dismiss()
                Utility.showToast(context, result.error)
            }
        }
    }
}
