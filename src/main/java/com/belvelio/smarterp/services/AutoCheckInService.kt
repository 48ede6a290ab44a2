/*
 * Runs a foreground service that, on a repeating main-thread timer, records the phone's newest
 * last-known location with battery, mock-location, time and app version details. onCreate builds
 * the timer task, onStartCommand shows the notification and starts the chain, and each run calls
 * recordLocation and then schedules itself again. recordLocation sends the record to the server on
 * the IO dispatcher with isOffline "false". When there is no connection or the send fails, it
 * saves the same values through AutoCheckinOfflineViewModel with isOffline "true". onDestroy stops
 * the timer and cancels coroutines that are still running.
 */
package com.belvelio.smarterp.services

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import androidx.core.app.NotificationCompat
import androidx.lifecycle.ViewModelProvider
import com.belvelio.smarterp.R
import com.belvelio.smarterp.activities.DashBoardActivity
import com.belvelio.smarterp.retrofit.ApiClient
import com.belvelio.smarterp.retrofit.ApiInterface
import com.belvelio.smarterp.roomDB.viewmodels.AutoCheckinOfflineViewModel
import com.belvelio.smarterp.utils.SessionManager
import com.belvelio.smarterp.utils.Utility
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Foreground location service for auto check-in: at the session's interval (minutes) it records
 * the phone's location and sends it to MarkAutoCheckin, or keeps it in Room when it can't.
 */
class AutoCheckInService : Service() {
    /**
     * Main-looper handler that drives the repeating recordLocation chain; recordRunnable is only
     * ever posted through it.
     */
    private lateinit var handler: Handler
    private lateinit var recordRunnable: Runnable
    /**
     * The SupervisorJob keeps one failed send from cancelling later ones, and Dispatchers.Main
     * lets results be handled on the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    override fun onCreate() {
        super.onCreate()
        handler = Handler(Looper.getMainLooper())
        recordRunnable = object : Runnable {
            override fun run() {
                recordLocation()
                // The interval is re-read from the session on every run, so a change takes effect
                // at the next scheduling. For example, "10" gives 10 * 60 * 1000 = 600000 ms, and
                // a missing or non-numeric value falls back to 15 minutes (900000 ms).
                val interval = SessionManager(this@AutoCheckInService).getUserInfo()[SessionManager.KEYAutoCheckInInterval]?.toLongOrNull() ?: 15L
                // The record is taken before the delay, so the first record happens at start and
                // later ones follow one interval apart.
                handler.postDelayed(this, interval * 60 * 1000)
            }
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        createNotificationChannel()
        val pendingIntent = PendingIntent.getActivity(this, 0, Intent(this, DashBoardActivity::class.java), PendingIntent.FLAG_IMMUTABLE)
        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setContentTitle(getString(R.string.ac_title))
            .setContentText(getString(R.string.ac_desc))
            .setSmallIcon(R.drawable.ic_alarm)
            .setContentIntent(pendingIntent)
            .build()
        // On Android 10 and later the location foreground type is passed so the service may keep
        // reading location in the foreground.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(2, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION)
        } else {
            startForeground(2, notification)
        }
        // Removing pending runs before posting keeps a single chain alive when the service
        // receives repeated start commands; otherwise each start would add another timer.
        handler.removeCallbacks(recordRunnable)
        handler.post(recordRunnable)
        // START_STICKY asks the system to recreate the service after it is killed, which runs
        // onStartCommand and restarts the chain.
        return START_STICKY
    }

    @SuppressLint("MissingPermission")
    private fun lastLocation(): Location? {
        // Without location permission, null is returned, so recordLocation skips this cycle and
        // the timer still reschedules.
        if (!Utility.isLocationPermissionGranted(this)) return null
        val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Among the enabled GPS and network providers that have a cached fix, the one with the
        // latest timestamp wins. No new fix is requested, so the location may be as old as the
        // provider's cache.
        return listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
            .filter { locationManager.isProviderEnabled(it) }
            .mapNotNull { locationManager.getLastKnownLocation(it) }
            .maxByOrNull { it.time }
    }

    private fun recordLocation() {
        // No location means nothing is sent or stored for this cycle.
        val location = lastLocation() ?: return
        val deviceDetails = Utility.generateDeviceDetail(this)
        // The same coordinates go out in two formats: for example 12.5 and 77.6 become "12.5/77.6"
        // here and "12.5,77.6" on the next line.
        val locationDetails = "${location.latitude}/${location.longitude}"
        val latLong = "${location.latitude},${location.longitude}"
        val batteryStatus = Utility.getBatteryStatus(this)
        val locationStatus = if (Utility.isMockLocation(location, this)) "Mock" else "Real"
        val time = Utility.getCurrentDeviceDate()
        val version = Utility.getAppVersionName(this)
        // All values are captured synchronously before launch, so the stored record reflects this
        // moment even when the send finishes later.
        val token = SessionManager(this).getToken()
        scope.launch {
            // The && short-circuits, so no request is attempted while offline and the record goes
            // straight to Room.
            val sent = Utility.isInternetAvailable(this@AutoCheckInService) && try {
                withContext(Dispatchers.IO) {
                    ApiClient.retrofit.create(ApiInterface::class.java).sendDataToServer(
                        "Bearer $token", deviceDetails, "", "auto", locationDetails, batteryStatus,
                        "", locationStatus, time, "false", latLong, version, ""
                    ).isSuccessful
                }
            } catch (e: Exception) {
                // Any exception from the request counts as not sent, which leads to the offline
                // save below.
                e.printStackTrace()
                false
            }
            if (!sent) {
                // The offline copy carries no token and sets isOffline to "true"; the other
                // arguments mirror the online request.
                ViewModelProvider.AndroidViewModelFactory.getInstance(application)
                    .create(AutoCheckinOfflineViewModel::class.java)
                    .saveAutoCheckIn(deviceDetails, "", "auto", locationDetails, batteryStatus, "",
                        locationStatus, time, "true", latLong, version, "")
            }
        }
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onDestroy() {
        super.onDestroy()
        // Stops future runs; the chain would otherwise keep posting on the main looper after the
        // service is gone.
        handler.removeCallbacks(recordRunnable)
        scope.cancel()
    }

    /**
     * Channels exist only from Android 8.0; creating one again with the same ID keeps the existing
     * channel, so calling this on every start is harmless.
     */
    private fun createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(CHANNEL_ID, "Auto Check-in Channel", NotificationManager.IMPORTANCE_LOW)
            getSystemService(NotificationManager::class.java)?.createNotificationChannel(channel)
        }
    }

    companion object {
        const val CHANNEL_ID = "AutoCheckInServiceChannel"
    }
}
