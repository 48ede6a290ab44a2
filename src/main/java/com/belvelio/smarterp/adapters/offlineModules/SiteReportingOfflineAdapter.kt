/*
 * Lists site reports that were saved offline, with a sync button on each row that sends the stored
 * report through SyncOfflineDataViewModel and drops the row once the server confirms it. setItems
 * fills the list, a click stores the row in currentItem, shows the shared progress dialog and
 * calls markOfflineSiteReporting, and the one observer on attendanceResult passes each result to
 * handleResult together with that stored row. The list, currentItem and context are shared by all
 * view holders. Because context is only set in bind, a row has to be bound before its click or its
 * result can show a toast.
 */
package com.belvelio.smarterp.adapters.offlineModules

import android.app.ProgressDialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.belvelio.smarterp.R
import com.belvelio.smarterp.databinding.ItemOfflineSiteReportingLayoutBinding
import com.belvelio.smarterp.roomDB.entity.SiteReporting
import com.belvelio.smarterp.utils.Utility
import com.belvelio.smarterp.viewmodel.duty.ApiResult
import com.belvelio.smarterp.viewmodel.offlineModule.SyncOfflineDataViewModel

/**
 * token is sent unchanged with every sync, and the single progressDialog is shared by all rows: a
 * click shows it and handleResult dismisses it.
 */
class SiteReportingOfflineAdapter(
    val syncOfflineDataViewModel: SyncOfflineDataViewModel,
    val token: String,
    val progressDialog: ProgressDialog
) : RecyclerView.Adapter<SiteReportingOfflineAdapter.ViewHolder>() {

    /**
     * Indices in this list are adapter positions. Only setItems and a successful sync change it.
     */
    private val siteReportingOfflineList: MutableList<SiteReporting> = mutableListOf()
    /**
     * Assigned in bind and used for the internet check and toasts. Reading it before any row is
     * bound throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    /**
     * Holds only the most recently clicked row. A later click overwrites it.
     */
    private var currentItem: SiteReporting? = null
    private var attendanceObserver: Observer<ApiResult>? = null

    /**
     * Replaces the whole contents and rebinds every row. An empty list leaves the adapter with no
     * rows.
     */
    fun setItems(items: List<SiteReporting>) {
        siteReportingOfflineList.clear()
        siteReportingOfflineList.addAll(items)
        notifyDataSetChanged()
    }

    init {
        // Every view holder registers this same observer, but LiveData keeps one registration per
        // observer instance, so a result is handled once. The row is the one whose sync was last
        // started, so the click that started the sync must set it first.
        attendanceObserver = Observer { result ->
            currentItem?.let { handleResult(result, it) }
        }
    }

    inner class ViewHolder(private val binding: ItemOfflineSiteReportingLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The cast needs the inflating context to be a LifecycleOwner such as an activity, or
         * creating a holder throws ClassCastException. The observer stops when that lifecycle is
         * destroyed.
         */
        private val lifecycleOwner = binding.root.context as LifecycleOwner

        init {
            // LiveData ignores a second observe with the same observer and owner, but with a
            // different owner it throws IllegalArgumentException.
            attendanceObserver?.let {
                syncOfflineDataViewModel.attendanceResult.observe(lifecycleOwner, it)
            }

            binding.sync.setBackgroundResource(R.drawable.ripple)

            binding.sync.setOnClickListener {
                // When offline, only a toast is shown and the row stays listed.
                if (Utility.isInternetAvailable(context)) {
                    // This is set before the request starts, so the observer knows the row when
                    // the result arrives.
                    currentItem = siteReportingOfflineList[adapterPosition]
                    progressDialog.show()
                    // After this the dialog stays up until handleResult dismisses it.
                    progressDialog.setCanceledOnTouchOutside(false)

                    // Every stored field of the row is passed in the order the view model takes
                    // them, ending with the Room id.
                    syncOfflineDataViewModel.markOfflineSiteReporting(
                        token,
                        siteReportingOfflineList[adapterPosition].clientSiteId,
                        siteReportingOfflineList[adapterPosition].checkListRes,
                        siteReportingOfflineList[adapterPosition].deviceDetails,
                        siteReportingOfflineList[adapterPosition].deviceImei,
                        siteReportingOfflineList[adapterPosition].deviceIp,
                        siteReportingOfflineList[adapterPosition].siteName,
                        siteReportingOfflineList[adapterPosition].checkInTypeid,
                        siteReportingOfflineList[adapterPosition].locationID,
                        siteReportingOfflineList[adapterPosition].equipment,
                        siteReportingOfflineList[adapterPosition].scheduleDate,
                        siteReportingOfflineList[adapterPosition].isOffline,
                        siteReportingOfflineList[adapterPosition].version,
                        siteReportingOfflineList[adapterPosition].locationName,
                        siteReportingOfflineList[adapterPosition].assetImg,
                        siteReportingOfflineList[adapterPosition].checkListComments,
                        siteReportingOfflineList[adapterPosition].checkListQuesId,
                        siteReportingOfflineList[adapterPosition].userImage,
                        siteReportingOfflineList[adapterPosition].batteryStatus,
                        siteReportingOfflineList[adapterPosition].locationDetails,
                        siteReportingOfflineList[adapterPosition].time,
                        siteReportingOfflineList[adapterPosition].activityId,
                        siteReportingOfflineList[adapterPosition].latLong,
                        siteReportingOfflineList[adapterPosition].remarks,
                        siteReportingOfflineList[adapterPosition].dataUsage,
                        siteReportingOfflineList[adapterPosition].id
                    )


                } else {
                    Utility.showToast(context, context.getString(R.string.turn_on_internet))
                }
            }
        }

        fun bind(siteReporting: SiteReporting) {
            binding.tvDateTime.text = siteReporting.time
            binding.tvClientName.text = "Site ID: ${siteReporting.clientSiteId}"
            binding.tvSiteActivityName.text = "Site Activity ID: ${siteReporting.activityId}"
            binding.tvSiteLocation.text = "Site Location: ${siteReporting.siteName}"
            binding.tvRemarks.text = "Remarks: ${siteReporting.remarks}"
            context = binding.root.context
        }
    }

    /**
     * The view is inflated without being attached to parent, because RecyclerView adds it itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemOfflineSiteReportingLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val siteReporting = siteReportingOfflineList[position]
        holder.bind(siteReporting)
    }

    override fun getItemCount(): Int {
        return siteReportingOfflineList.size
    }

    /**
     * Only Success and Error are handled. Any other ApiResult leaves the dialog showing. Example:
     * a Success with code "200" for a row found at index 3 runs removeAt(3) and
     * notifyItemRemoved(3).
     */
    private fun handleResult(result: ApiResult, siteReporting: SiteReporting) {
        if (result is ApiResult.Success) {
            if (progressDialog.isShowing) {
                progressDialog.dismiss()
            }
            val code = result.result?.code
            val status = result.result?.status
            val message = result.result?.message
            // If the result or its status is null, the toast shows the text "null".
            Utility.showToast(context, status.toString())

            // The row is looked up again by equality because the list may have changed since the
            // sync started. -1 means it is already gone and nothing is removed. Only a code equal
            // to "200" removes the row; any other code leaves it listed for another sync.
            val position = siteReportingOfflineList.indexOf(siteReporting)
            // The comparison ignores case, and a null code never equals "200".
            if (position != -1 && code.equals("200", true)) {
                // Use a Handler to post removal to the main thread
                Handler(Looper.getMainLooper()).post {
                    siteReportingOfflineList.removeAt(position)
                    notifyItemRemoved(position)
                    notifyDataSetChanged()
                }
            }
        } else if (result is ApiResult.Error) {
            if (progressDialog.isShowing) {
                progressDialog.dismiss()
            }
            // On an error the row stays listed, so it can be synced again.
            val errorMessage = result.error
            Utility.showToast(context, errorMessage)
        }
    }
}
