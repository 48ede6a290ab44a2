/*
 * Shows unsynced offline attendance records as rows, each with a sync button that sends that
 * record to the server through the shared view model. Tapping sync stores the tapped record in
 * currentItem, shows the progress dialog and starts the request. The view model's attendanceResult
 * LiveData then delivers an ApiResult to a single observer, which hands it to handleResult
 * together with that stored record. On a success with code "200" the record's row is removed from
 * the list, and any result dismisses the dialog and shows a toast.
 */
package com.belvelio.smarterp.adapters.offlineModules

import android.app.ProgressDialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.belvelio.smarterp.R
import com.belvelio.smarterp.databinding.OfflineDataListLayoutNewBinding
import com.belvelio.smarterp.roomDB.entity.Attendance
import com.belvelio.smarterp.utils.Utility
import com.belvelio.smarterp.viewmodel.duty.ApiResult
import com.belvelio.smarterp.viewmodel.offlineModule.SyncOfflineDataViewModel

/**
 * The token and progressDialog are shared by every row: each sync request carries the same token,
 * and the one dialog is shown on any tap and dismissed by whichever result arrives next.
 */
class DutyOfflineAdapter(val syncOfflineDataViewModel: SyncOfflineDataViewModel, val token: String, val progressDialog: ProgressDialog) : RecyclerView.Adapter<DutyOfflineAdapter.ViewHolder>() {
    /**
     * Backing list for the rows; setItems replaces it wholesale and handleResult removes synced
     * records from it.
     */
    private val dutyOfflineList: MutableList<Attendance> = mutableListOf()
    /**
     * Assigned only in bind and read by handleResult for toasts, so at least one row must be bound
     * before any result arrives, or reading it throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    /**
     * The record whose sync was last tapped. The shared observer uses it to decide which record a
     * result belongs to.
     */
    private var currentItem: Attendance? = null

    /**
     * Clears and refills the list, then redraws every row; there is no diffing, so positions from
     * earlier binds become stale.
     */
    fun setItems(items: List<Attendance>) {
        dutyOfflineList.clear()
        dutyOfflineList.addAll(items)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DutyOfflineAdapter.ViewHolder {
        val binding = OfflineDataListLayoutNewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DutyOfflineAdapter.ViewHolder, position: Int) {
        holder.bind(dutyOfflineList[position])
    }


    override fun getItemCount()= dutyOfflineList.size

    inner class ViewHolder(private val binding: OfflineDataListLayoutNewBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The cast requires the inflating context to be a LifecycleOwner (e.g. an activity),
         * otherwise creating a row throws ClassCastException; the observation lives as long as
         * that owner.
         */
        private val lifecycleOwner = binding.root.context as LifecycleOwner
        init {
            // Observe LiveData only once for the entire RecyclerView
            if (attendanceObserver != null) {
                // Every ViewHolder passes the same observer and owner; LiveData ignores a repeat
                // of a registered observer/owner pair, so each result reaches handleResult once
                // rather than once per row.
                syncOfflineDataViewModel.attendanceResult.observe(lifecycleOwner, attendanceObserver)
            }

            binding.btnSync.setBackgroundResource(R.drawable.ripple)
            binding.btnSync.setOnClickListener{
                // Recorded before the request starts so the shared observer knows which record the
                // reply is for; a second tap before the first reply overwrites it.
                currentItem = dutyOfflineList[adapterPosition]
                // The dialog stays up until a Success or Error result dismisses it, and touches
                // outside it are not allowed to close it.
                progressDialog.show()
                progressDialog.setCanceledOnTouchOutside(false)
                // Every stored field of the tapped record is sent as is, read by its current
                // adapterPosition.
                syncOfflineDataViewModel.markOfflineAttendance(
                    token,
                    dutyOfflineList[adapterPosition].deviceDetail,
                    dutyOfflineList[adapterPosition].deviceId,
                    dutyOfflineList[adapterPosition].ipAddress,
                    dutyOfflineList[adapterPosition].userInPhoto,
                    dutyOfflineList[adapterPosition].userOutPhoto,
                    dutyOfflineList[adapterPosition].inRemark,
                    dutyOfflineList[adapterPosition].outRemark,
                    dutyOfflineList[adapterPosition].isOffline,
                    dutyOfflineList[adapterPosition].appVersionName,
                    dutyOfflineList[adapterPosition].dataUsed,
                    dutyOfflineList[adapterPosition].checkInId,
                    dutyOfflineList[adapterPosition].punchAction,
                    dutyOfflineList[adapterPosition].locationAccuracy,
                    dutyOfflineList[adapterPosition].locationSpeed,
                    dutyOfflineList[adapterPosition].locationStatus,
                    dutyOfflineList[adapterPosition].inBatteryStatus,
                    dutyOfflineList[adapterPosition].outBatteryStatus,
                    dutyOfflineList[adapterPosition].currentInDate,
                    dutyOfflineList[adapterPosition].currentOutDate,
                    dutyOfflineList[adapterPosition].inLatLong,
                    dutyOfflineList[adapterPosition].outLatLong,
                    dutyOfflineList[adapterPosition].inKms,
                    dutyOfflineList[adapterPosition].outKms,
                    dutyOfflineList[adapterPosition].siteId,
                    dutyOfflineList[adapterPosition].locationId,
                    dutyOfflineList[adapterPosition].inDistance,
                    dutyOfflineList[adapterPosition].outDistance
                )
            }
        }

        fun bind(attendance: Attendance){
            // In date set and out date empty shows only the In section; out set and in empty shows
            // only Out; both set, or both empty, shows both.
            if(attendance.currentInDate.isNotEmpty() && attendance.currentOutDate.isEmpty()){
                binding.layoutIn.visibility = View.VISIBLE
                binding.layoutOut.visibility = View.GONE
            } else if(attendance.currentOutDate.isNotEmpty() && attendance.currentInDate.isEmpty()){
                binding.layoutIn.visibility = View.GONE
                binding.layoutOut.visibility = View.VISIBLE
            } else {
                binding.layoutIn.visibility = View.VISIBLE
                binding.layoutOut.visibility = View.VISIBLE
            }
            binding.tvPunchActionIn.text = "Site Id: ${attendance.siteId}"
            binding.tvPunchActionOut.text = "Site Id: ${attendance.siteId}"
            binding.tvTimeIn.text = "Date: ${attendance.currentInDate}"
            binding.tvTimeOut.text = "Date: ${attendance.currentOutDate}"
            binding.tvRemarksIn.text = "Remark: ${attendance.inRemark}"
            binding.tvRemarksOut.text = "Remark: ${attendance.outRemark}"
            binding.tvLatLongIn.text = "Location: ${attendance.inLatLong}"
            binding.tvLatLongOut.text = "Location: ${attendance.outLatLong}"
            // Captured here so handleResult can show toasts without a view of its own.
            context = binding.root.context
        }
    }
    /**
     * One observer serves all rows. A result goes to the record whose sync was last started.
     */
    private var attendanceObserver: Observer<ApiResult> = Observer { result ->
        currentItem?.let { handleResult(result, it) }
    }

    private fun handleResult(result: ApiResult, attendance: Attendance) {
        when (result) {
            is ApiResult.Success -> {
                if (progressDialog.isShowing)
                    progressDialog.dismiss()
                // If result.result is null, status becomes the text "null", which is what the
                // toast then shows.
                val code = result.result?.code
                val status = result.result?.status.toString()
                val message = result.result?.message
                Utility.showToast(context, status)
                // Only code "200" removes the row; any other code leaves the record listed so it
                // can be synced again.
                if (code.equals("200", ignoreCase = true)) {
                    // Found by equality, not by the tapped position, so the record's present index is
                    // used. indexOf gives -1 when it is absent, which equals NO_POSITION.
                    val position = dutyOfflineList.indexOf(attendance)
                    if (position != RecyclerView.NO_POSITION) {
                        // The removal is posted to the main thread; the index is computed before
                        // posting, so it assumes the list has not changed in between.
                        Handler(Looper.getMainLooper()).post {
                            dutyOfflineList.removeAt(position)
                            notifyItemRemoved(position)
                            notifyDataSetChanged()
                        }
                    }
                }

            }
            is ApiResult.Error -> {
                if (progressDialog.isShowing)
                    progressDialog.dismiss()
                val error = result.error
                // A failed request only shows the error; the record stays in the list.
                Utility.showToast(context, error)
            }
        }
    }
}
