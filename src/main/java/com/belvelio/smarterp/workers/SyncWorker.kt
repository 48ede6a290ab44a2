package com.belvelio.smarterp.workers

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.belvelio.smarterp.services.SyncOfflineDataService
import com.belvelio.smarterp.utils.Utility

class SyncWorker(context: Context, params: WorkerParameters) : Worker(context, params) {
    companion object {
        const val SYNC_WORKER_TAG = "SyncWorker"
    }
    override fun doWork(): Result {
        // Offline data is only synced when a connection is available
        if(Utility.isInternetAvailable(applicationContext)){

            // To start service while internet is available
            val serviceIntent = Intent(applicationContext, SyncOfflineDataService::class.java)
            // This only launches the service; the sync itself runs there, outside this worker's
            // lifetime. It is started as a foreground service, since a worker runs in the
            // background, where Android 8 and later refuse a plain startService.
            ContextCompat.startForegroundService(applicationContext, serviceIntent)

        }
        // Success is returned even when offline or before the service finishes, so WorkManager
        // never retries this run.
        return Result.success()
    }
}
