/*
 * Lists stored offline patrolling records, each row with a sync button that sends the record
 * through SyncOfflineDataViewModel and removes the row once the server replies with code 200. One
 * Observer is created when the adapter is built, and each ViewHolder registers it on the view
 * model's attendanceResult. The observer passes every result to handleResult together with
 * currentItem, the record whose sync button was pressed last. The supplied progress dialog is
 * shown on click and dismissed by both result branches.
 */
package com.belvelio.smarterp.adapters.offlineModules

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.belvelio.smarterp.R
import com.belvelio.smarterp.databinding.OfflineDataListLayoutNewBinding
import com.belvelio.smarterp.roomDB.entity.Patrolling
import com.belvelio.smarterp.utils.Utility
import com.belvelio.smarterp.viewmodel.duty.ApiResult
import com.belvelio.smarterp.viewmodel.offlineModule.SyncOfflineDataViewModel

class PatrollingOfflineAdapter(
    val syncOfflineDataViewModel: SyncOfflineDataViewModel,
    val token: String,
    val progressDialog: ProgressDialog
) : RecyclerView.Adapter<PatrollingOfflineAdapter.ViewHolder>() {

    /**
     * Set from the row's view in bind and used for toasts in the click handler and handleResult;
     * both run only after a row has been bound, so it is set by then.
     */
    lateinit var context: Context

    /**
     * Null until the first sync click, so any result delivered before a click is ignored by the
     * observer.
     */
    private var currentItem: Patrolling? = null
    private val patrollingOfflineList: MutableList<Patrolling> = mutableListOf()
    private var attendanceObserver: Observer<ApiResult>? = null

    inner class ViewHolder(private val binding: OfflineDataListLayoutNewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val lifecycleOwner: LifecycleOwner

        init {
            // The row's context is cast to LifecycleOwner, so the list must be hosted where that
            // context is one, such as an activity; otherwise building a holder throws
            // ClassCastException. Every holder registers the same observer instance with that
            // owner.
            lifecycleOwner = itemView.context as LifecycleOwner
            attendanceObserver?.let {
                syncOfflineDataViewModel.attendanceResult.observe(lifecycleOwner, it)
            }
            binding.btnSync.setBackgroundResource(R.drawable.ripple)
            binding.btnSync.setOnClickListener {

                // The shared observer uses this record to tell which row the result belongs to.
                currentItem = patrollingOfflineList[adapterPosition]
                Log.i("PATROL_ADAPTER", "lisData: ${patrollingOfflineList.toString()}")
                Utility.showToast(context, adapterPosition.toString())
                progressDialog.show()
                progressDialog.setCanceledOnTouchOutside(false)

                // Every field comes from the record at the clicked position; the outcome does not
                // come back from this call but arrives later through attendanceResult.
                syncOfflineDataViewModel.markOfflinePatrolling(
                    token,
                    patrollingOfflineList[adapterPosition].deviceDetail,
                    patrollingOfflineList[adapterPosition].deviceId,
                    patrollingOfflineList[adapterPosition].deviceIp,
                    patrollingOfflineList[adapterPosition].userPhoto,
                    patrollingOfflineList[adapterPosition].remark,
                    patrollingOfflineList[adapterPosition].isOffline,
                    patrollingOfflineList[adapterPosition].version,
                    patrollingOfflineList[adapterPosition].dataUsed,
                    patrollingOfflineList[adapterPosition].checkInId,
                    patrollingOfflineList[adapterPosition].punchAction,
                    patrollingOfflineList[adapterPosition].locationAccuracy,
                    patrollingOfflineList[adapterPosition].locationSpeed,
                    patrollingOfflineList[adapterPosition].locationStatus,
                    patrollingOfflineList[adapterPosition].batteryStatus,
                    patrollingOfflineList[adapterPosition].time,
                    patrollingOfflineList[adapterPosition].latLong,
                    patrollingOfflineList[adapterPosition].kms,
                    patrollingOfflineList[adapterPosition].siteId,
                    patrollingOfflineList[adapterPosition].locationId,
                    patrollingOfflineList[adapterPosition].distance,

                    )
            }
        }

        @SuppressLint("SetTextI18n")
        fun bind(patrolling: Patrolling) {

            // Rows always use the check-in layout; the check-out layout and the time field stay
            // hidden.
            binding.layoutIn.visibility = View.VISIBLE
            binding.layoutOut.visibility = View.GONE
            // An empty siteId hides the site line rather than showing a bare label.
            if (patrolling.siteId.length > 0) {
                binding.tvPunchActionIn.text = "Site Id: ${patrolling.siteId}"
                binding.tvPunchActionIn.visibility = View.VISIBLE
            } else {
                binding.tvPunchActionIn.visibility = View.GONE
            }
            binding.checkInTitle.text = patrolling.time
            binding.tvRemarksIn.text = "Remark: ${patrolling.remark}"
            binding.tvLatLongIn.text = "Location: ${patrolling.latLong}"
            binding.tvTimeIn.visibility = View.GONE

            context = binding.root.context
        }

    }

    /**
     * Built here, before any ViewHolder exists, so the holder init below always finds a non-null
     * observer. It reports on the row whose sync was last started.
     */
    init {
        attendanceObserver = Observer { result ->
            currentItem?.let { handleResult(result, it) }
        }
    }

    /**
     * Replaces the whole list with the given items and redraws every row.
     */
    fun setItems(items: List<Patrolling>) {
        this.patrollingOfflineList.clear()
        this.patrollingOfflineList.addAll(items)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = OfflineDataListLayoutNewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(patrollingOfflineList[position])
    }

    override fun getItemCount(): Int {
        return patrollingOfflineList.size
    }

    private fun handleResult(result: ApiResult, patrolling: Patrolling) {
        when (result) {
            is ApiResult.Success -> {
                if (progressDialog != null && progressDialog.isShowing) {
                    progressDialog.dismiss()
                }
                // All three are null when the response carries no result body.
                val code = result.result?.code
                val status = result.result?.status
                val message = result.result?.message

                Utility.showToast(context, status.toString())

                // Compared ignoring case; a null code never equals "200", so the row stays.
                if (code.equals("200", true)) {
                    // Delete the item from the list and notifyItemRemoved
                    val position = patrollingOfflineList.indexOf(patrolling)
                    if (position != -1) {
                        // Removal is posted to the main looper, so the list and the adapter
                        // notifications are changed on the main thread.
                        Handler(Looper.getMainLooper()).post {
                            patrollingOfflineList.removeAt(position)
                            notifyItemRemoved(position)
                            notifyDataSetChanged()
                        }
                    }
                }
            }
            is ApiResult.Error -> {
                // The error branch only dismisses the dialog and shows the error text; the record
                // stays listed so it can be synced again.
                if (progressDialog != null && progressDialog.isShowing) {
                    progressDialog.dismiss()
                }
                val error = result.error
                Utility.showToast(context, error)
            }
        }
    }

}
