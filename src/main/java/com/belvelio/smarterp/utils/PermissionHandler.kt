/*
 * Checks the three permissions, asks only for the ones missing, and reports through
 * PermissionCallback. The owning activity must forward its onRequestPermissionsResult here for the
 * answer to reach the callback.
 */
package com.belvelio.smarterp.utils

import android.Manifest
import android.content.pm.PackageManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Asks for the phone state, camera and fine location permissions that the sign-in screen needs,
 * and reports the outcome through PermissionCallback.
 */
class PermissionHandler(private val activity: AppCompatActivity) {

    interface PermissionCallback {
        fun onPermissionGranted()
        fun onPermissionDenied()
    }

    private val permissions = arrayOf(
        Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.CAMERA,
        Manifest.permission.ACCESS_FINE_LOCATION
    )

    /**
     * When nothing is missing, onPermissionGranted runs immediately and synchronously, with no
     * system dialog.
     */
    fun requestPermissions(callback: PermissionCallback) {
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            callback.onPermissionGranted()
        } else {
            ActivityCompat.requestPermissions(activity, missing.toTypedArray(), REQUEST_CODE)
        }
    }

    fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
        callback: PermissionCallback
    ) {
        // Results for other request codes are ignored, so the activity can forward every result
        // here.
        if (requestCode != REQUEST_CODE) return
        // One denial is enough to report denied: for example, camera granted and location refused
        // gives onPermissionDenied. Empty results from an interrupted request also count as
        // denied.
        if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            callback.onPermissionGranted()
        } else {
            callback.onPermissionDenied()
        }
    }

    companion object {
        const val REQUEST_CODE = 100
    }
}
