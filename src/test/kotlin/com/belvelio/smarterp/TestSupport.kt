package com.belvelio.smarterp

import android.Manifest
import android.app.Application
import android.content.Context
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import androidx.lifecycle.ViewModelProvider
import com.belvelio.smarterp.retrofit.ApiClient
import com.belvelio.smarterp.roomDB.AppDatabase
import com.belvelio.smarterp.utils.SessionManager
import com.google.firebase.FirebaseApp
import com.google.mlkit.common.MlKit
import com.google.mlkit.common.sdkinternal.MlKitContext
import erpserver.ErpServer
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowApplication
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The local ERP server for this test run, started once; ApiClient reads its address from the
 * "erp.baseUrl" property on first use, so every test calls [TestServer.server] before the app does.
 */
object TestServer {
    /**
     * lazy makes this run once per process. The property is set in the same step, so any test that
     * reads [server] first has the address in place before the app does.
     */
    val server: ErpServer by lazy {
        ErpServer.start(0).also { System.setProperty("erp.baseUrl", it.baseUrl()) }
    }

    /** Runs [block] while the server drops every request unanswered, as one that can't be reached. */
    fun whileDown(block: () -> Unit) {
        // finally brings the server back even when [block] throws, so a failed test leaves no
        // later test unreachable.
        server.setReachable(false)
        try {
            block()
        } finally {
            server.setReachable(true)
            // Retries started while the server was down finish here, not inside the next test.
            settle()
        }
    }

    /** Lets the requests still under way (the view models' retries) finish within this test. */
    fun settle() {
        val dispatcher = ApiClient.okHttpClient.dispatcher()
        waitUntil {
            // Quiet is checked both before and after idling. Idling can run callbacks that queue
            // new calls, so one zero reading alone does not prove the calls are done.
            val quiet = dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() == 0
            shadowOf(Looper.getMainLooper()).idle()
            quiet && dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() == 0
        }
    }

    /**
     * A getter over the same lazy [server], so reading it also starts the server.
     */
    val current: ErpServer get() = server
}

/**
 * A getter, because Robolectric gives each test a new Application and a stored value would keep
 * the first one.
 */
val app: Application get() = RuntimeEnvironment.getApplication()

/** Runs the main looper until [done] holds, letting the server's answers arrive. */
fun waitUntil(timeoutMs: Long = 30000, done: () -> Boolean) {
    // With the default, waiting gives up after 30000 ms by throwing IllegalStateException("timed
    // out waiting"). [done] is always checked at least once, even when the time is already up.
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        check(System.currentTimeMillis() < end) { "timed out waiting" }
        // The 20 ms sleep gives background threads, such as the HTTP dispatcher, time to deliver
        // before the next idle.
        Thread.sleep(20)
    }
}

/**
 * The phone as the jobs expect it: online, location on, the permissions granted, and FirebaseApp
 * and ML Kit set up as their init providers do at start (Robolectric starts no content provider).
 * Robolectric gives each test a new Application in the same process: the singletons made for an
 * earlier one (Room's database, the AndroidViewModel factory, the list of shown dialogs, ML Kit's
 * context) are let go, and the process has the app's name, as on a device, where WorkManager compares it with the
 * application's process name.
 */
fun deviceReady() {
    // Clears Room's singleton so that getDatabase builds a database for this test's Application.
    // The file is then deleted, so no rows carry over from an earlier test.
    AppDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
    app.deleteDatabase("smart_erp_database")
    ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance")
        .apply { isAccessible = true }.set(null, null)
    ShadowDialog.reset()
    ShadowApplication.setProcessName(app.packageName)
    app.applicationInfo.processName = app.packageName
    FirebaseApp.initializeApp(app)
    // ML Kit's static context is found by its type and cleared, so MlKit.initialize sets it up
    // again for this Application.
    MlKitContext::class.java.declaredFields.single { it.type == MlKitContext::class.java }
        .apply { isAccessible = true }.set(null, null)
    MlKit.initialize(app)
    shadowOf(app).grantPermissions(
        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE
    )
    val lm = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
    val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // Wi-Fi with INTERNET and VALIDATED, set on the active network: a connection that counts as
    // online.
    val caps = ShadowNetworkCapabilities.newInstance()
    shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
    shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
}

/** Signs [userId] in the way LoginActivity leaves the session: token, details and module codes. */
fun signedIn(userId: String = "1001"): String {
    // The server issues the token directly, so no login request is recorded.
    val token = TestServer.current.issueToken(userId)
    val session = SessionManager(app)
    session.createLoginSession(token)
    return token
}
