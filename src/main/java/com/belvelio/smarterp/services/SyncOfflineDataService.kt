/*
 * Runs as a short foreground service that hands rows saved offline in the Room database
 * (attendance, patrolling, site reporting and auto check-in) to view models that send them with
 * the session token. onCreate builds the view models and DAOs. Each onStartCommand shows the
 * notification and reads the token. It then counts the stored rows on an IO coroutine and either
 * stops at once or walks the four tables in that order. One set of sent keys, shared by all starts
 * of an instance, keeps a row from being dispatched twice. A main-thread timer ends the service
 * two minutes after a start, and onDestroy clears that timer and the notification.
 */
package com.belvelio.smarterp.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.Handler
import android.os.IBinder

import androidx.core.app.NotificationCompat
import androidx.lifecycle.ViewModelProvider

import com.belvelio.smarterp.R
import com.belvelio.smarterp.roomDB.AppDatabase
import com.belvelio.smarterp.roomDB.daoInterfaces.AttendanceDao
import com.belvelio.smarterp.roomDB.daoInterfaces.AutoCheckInDao
import com.belvelio.smarterp.roomDB.daoInterfaces.PatrollingDao
import com.belvelio.smarterp.roomDB.daoInterfaces.SiteReportingDao
import com.belvelio.smarterp.roomDB.entity.Attendance
import com.belvelio.smarterp.roomDB.entity.AutoCheckin
import com.belvelio.smarterp.roomDB.entity.Patrolling
import com.belvelio.smarterp.roomDB.entity.SiteReporting
import com.belvelio.smarterp.roomDB.viewmodels.AttendanceViewModel
import com.belvelio.smarterp.roomDB.viewmodels.AutoCheckinOfflineViewModel
import com.belvelio.smarterp.roomDB.viewmodels.PatrollingViewModel
import com.belvelio.smarterp.roomDB.viewmodels.SiteReportingViewModel
import com.belvelio.smarterp.utils.SessionManager
import com.belvelio.smarterp.viewmodel.offlineModule.AutoCheckInViewModel
import com.belvelio.smarterp.viewmodel.offlineModule.SyncOfflineDataViewModel

import java.util.Collections
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SyncOfflineDataService : Service() {

    /**
     * Created with the service on the main thread, so it is bound to the main looper; the
     * two-minute stop is posted through it and onDestroy clears it.
     */
    private val handler = Handler()
    private lateinit var viewModel : AttendanceViewModel
    private lateinit var patrollingViewModel : PatrollingViewModel
    private lateinit var siteReportingViewModel: SiteReportingViewModel
    private lateinit var autoCheckinViewModel: AutoCheckinOfflineViewModel
    private lateinit var syncOfflineDataViewModel: SyncOfflineDataViewModel
    private lateinit var autoCheckInViewModel: AutoCheckInViewModel
    private lateinit var sessionManager: SessionManager
    private lateinit var dao: AttendanceDao
    private lateinit var patrollingDao: PatrollingDao
    private lateinit var siteReportingDao: SiteReportingDao
    private lateinit var autoCheckinDao: AutoCheckInDao
    /**
     * Stays empty until onStartCommand reads it from SessionManager; every send uses the value
     * read at the latest start.
     */
    private var token = ""
    // Rows already sent by this service, so a second start while uploads are in flight does not
    // send them again.
    private val sentKeys = Collections.synchronizedSet(mutableSetOf<String>())

    override fun onCreate() {
        super.onCreate()
        // These come straight from the application factory, not through a ViewModelStore, so each
        // instance lives only as long as this service object holds it.
        viewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(application).create(AttendanceViewModel::class.java)
        patrollingViewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(application).create(PatrollingViewModel::class.java)
        siteReportingViewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(application).create(SiteReportingViewModel::class.java)
        autoCheckinViewModel= ViewModelProvider.AndroidViewModelFactory.getInstance(application).create(AutoCheckinOfflineViewModel::class.java)
        syncOfflineDataViewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(application).create(SyncOfflineDataViewModel::class.java)
        sessionManager = SessionManager(applicationContext)
        // The DAOs serve only the row counts below; the rows themselves are read through the view
        // models.
        dao = AppDatabase.getDatabase(applicationContext).attendanceDao()
        patrollingDao = AppDatabase.getDatabase(applicationContext).patrollingDao()
        siteReportingDao = AppDatabase.getDatabase(applicationContext).siteReportingDao()
        autoCheckinDao = AppDatabase.getDatabase(applicationContext).autoCheckInDao()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Called before any work so the notification is up as soon as the start is handled.
        startForeground()
        token = sessionManager.getToken()
        // The coroutine has its own scope, so onStartCommand returns at once while reads and sends
        // go on in the background, apart from the stop timer.
        CoroutineScope(Dispatchers.IO).launch {
          val attendanceDataCount = dao.getAttendanceCount()
            val patrollingDataCount = patrollingDao.getPatrollingCount()
            val siteReportingDataCount = siteReportingDao.getSiteReportingCount()
            val autoCheckInDataCount = autoCheckinDao.getAutoCheckinCount()
            // Nothing stored offline: stop the service right away
            if ((attendanceDataCount+patrollingDataCount+siteReportingDataCount+autoCheckInDataCount)<=0){
                // Switches to the main thread to drop the notification and stop, and the return
                // skips the loops. Example: counts 0,0,0,0 sum to 0 and stop here. Counts 0,3,0,0
                // sum to 3, so all four tables are still walked, and the empty ones loop zero
                // times.
                withContext(Dispatchers.Main) {
                    this@SyncOfflineDataService.stopForeground(STOP_FOREGROUND_REMOVE)
                    stopSelf()
                }
                return@launch
            }
            val data: List<Attendance> = viewModel.getAllAttendances()
            for (item in data) {
                // add returns true only for a key not yet in the set, so each row is dispatched at
                // most once per instance. Example: a second start within the two minutes reads
                // attendance row 7 again, finds "attendance7" present and skips it. The table
                // prefix keeps patrolling row 7 apart as "patrolling7". A new instance starts with
                // an empty set, so any rows still returned are sent again.
                if (sentKeys.add("attendance${item.id}")) sendDataToApi(item)
            }
            val patrollingData: List<Patrolling> = patrollingViewModel.getAllPatrolling()
            for (patrolling in patrollingData) {
                if (sentKeys.add("patrolling${patrolling.id}")) syncPatrolling(patrolling)
            }
            val siteReportingData: List<SiteReporting> = siteReportingViewModel.getAllSiteReporting()
            for (siteReporting in siteReportingData){
                if (sentKeys.add("siteReporting${siteReporting.id}")) syncSiteReporting(siteReporting)
            }
            val autoCheckInData: List<AutoCheckin> = autoCheckinViewModel.getAllAutoCheckin()
            for (autoCheckIn in autoCheckInData){
                if (sentKeys.add("autoCheckIn${autoCheckIn.id}")) syncAutoCheckin(autoCheckIn)
            }
        }
        // Stop the service after two minutes in any case
        handler.postDelayed({
            // A timer is posted on every start, so repeated starts add more of them. The earliest
            // one stops the service, and onDestroy removes the rest.
            stopForeground(STOP_FOREGROUND_REMOVE)
            stopSelf()
        }, TimeUnit.MINUTES.toMillis(2))

        // START_NOT_STICKY means the system does not recreate the service if its process is
        // killed, so remaining rows wait for the next explicit start.
        return START_NOT_STICKY
    }

    /**
     * Arguments are positional, so their order must match the parameter list of
     * markOfflineAttendance.
     */
    private fun sendDataToApi(data: Attendance) {
        syncOfflineDataViewModel.markOfflineAttendance(token,data.deviceDetail,data.deviceId,data.ipAddress,data.userInPhoto,data.userOutPhoto,data.inRemark,data.outRemark,data.isOffline,data.appVersionName, data.dataUsed,data.checkInId,data.punchAction,data.locationAccuracy,data.locationSpeed,data.locationStatus,data.inBatteryStatus,data.outBatteryStatus,data.currentInDate,data.currentOutDate,data.inLatLong,data.outLatLong,data.inKms, data.outKms,data.siteId,data.locationId,data.inDistance,data.outDistance)

    }

    /**
     * Same positional mapping for patrolling rows, against markOfflinePatrolling.
     */
    private fun syncPatrolling(data: Patrolling) {
        syncOfflineDataViewModel.markOfflinePatrolling(token,data.deviceDetail,data.deviceId,data.deviceIp,data.userPhoto,data.remark,data.isOffline, data.version,data.dataUsed,data.checkInId,data.punchAction, data.locationAccuracy, data.locationSpeed,data.locationStatus,data.batteryStatus,data.time,data.latLong,data.kms,data.siteId,data.locationId,data.distance)
    }
    /**
     * Like the auto check-in mapping and unlike the attendance and patrolling ones, this passes
     * the row's own id as the last argument.
     */
    private fun syncSiteReporting(data: SiteReporting) {
        syncOfflineDataViewModel.markOfflineSiteReporting(token,data.clientSiteId,data.checkListRes,data.deviceDetails,data.deviceImei,data.deviceIp,data.siteName,data.checkInTypeid,data.locationID,data.equipment,data.scheduleDate,data.isOffline,data.version,data.locationName,data.assetImg,data.checkListComments,data.checkListQuesId,data.userImage,data.batteryStatus,data.locationDetails,data.time,data.activityId,data.latLong,data.remarks,data.dataUsage,data.id)
    }

    private fun syncAutoCheckin(data: AutoCheckin) {
        // The field is set here rather than in onCreate, so it is initialized only once an auto
        // check-in row is synced, and each row gets a newly created view model.
        autoCheckInViewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(application).create(AutoCheckInViewModel::class.java)
        autoCheckInViewModel.sendAutoCheckInData(token,data.deviceDetails,data.address,data.punchAction,data.locationDetails.toString(),data.batteryStatus.toString(),data.remark.toString(),data.locationStatus,data.time, data.isOffline.toString(),data.latLong,data.version,data.dataStatus.toString(),data.id)

    }

    private fun startForeground() {
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Notification channels exist from Android 8.0 on; creating the channel again on later
        // starts makes no change to it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(
                "sync_channel",
                "Sync Service",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationManager.createNotificationChannel(notificationChannel)
        }
        val notification = NotificationCompat.Builder(this, "sync_channel")
            .setContentTitle(getString(R.string.syncTitle))
            .setContentText(getString(R.string.syncDesc))
            .setSmallIcon(R.drawable.sync)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .build()

        // From Android 10 the three-argument overload declares the data sync foreground type. Id
        // 123 is the same one onDestroy cancels.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(123, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
        } else {
            startForeground(123, notification)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops every pending stop timer, including those from repeated starts, so none fires for
        // a destroyed instance.
        handler.removeCallbacksAndMessages(null)
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Removes the notification in case it is still shown after the foreground state ends.
        notificationManager.cancel(123)
    }


    /**
     * The service is only started, never bound; returning null refuses binding.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null

    }
}
