/*
 * Feeds the latest platform location into a LiveData for observers. Registration starts in init if
 * location permission is held, can be repeated through startUpdating once permission is granted
 * later, and is removed in onCleared. Both providers report to one listener, so whichever fix
 * arrives last is what observers see.
 */
package com.belvelio.smarterp.viewmodel.map

import android.Manifest
import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belvelio.smarterp.utils.Utility

/**
 * Live location from the platform LocationManager (GPS and network providers). Updates start when
 * the ViewModel is created, if location permission is granted, and stop in onCleared.
 */
class LocationViewModel(application: Application) : AndroidViewModel(application) {

    private val locationManager = application.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    private val _currentLocation = MutableLiveData<Location>()
    val currentLocation: LiveData<Location>
        /**
         * The JvmName keeps this getter from clashing on the JVM with getCurrentLocation below,
         * which returns the same LiveData.
         */
        @JvmName("currentLocationLiveData") get() = _currentLocation

    fun getCurrentLocation(): LiveData<Location> = _currentLocation

    /**
     * Updates are requested on the main looper, so setting the value directly on the LiveData is
     * allowed here.
     */
    private val locationListener = LocationListener { location -> _currentLocation.value = location }

    init {
        startUpdating()
    }

    /**
     * (Re)starts updates from every enabled provider; the last known fix is posted first. Does
     * nothing while location permission is missing.
     */
    @SuppressLint("MissingPermission")
    fun startUpdating() {
        val context = getApplication<Application>()
        // Either fine or coarse permission is enough to continue; the method returns only when
        // both are missing.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return
        }
        // Clears earlier registrations so repeated calls leave one registration per provider.
        locationManager.removeUpdates(locationListener)
        for (provider in listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)) {
            if (!locationManager.isProviderEnabled(provider)) continue
            // Each enabled provider's cached fix is posted in list order, so when both have one,
            // the network fix replaces the GPS fix whatever their timestamps.
            locationManager.getLastKnownLocation(provider)?.let { _currentLocation.value = it }
            // Updates come at most every 5000 ms, with a minimum distance of 0, so a fix is
            // delivered even when the device has not moved.
            locationManager.requestLocationUpdates(provider, 5000L, 0f, locationListener, Looper.getMainLooper())
        }
    }

    fun isMockLocation(location: Location): Boolean {
        return Utility.isMockLocation(location, getApplication())
    }

    override fun onCleared() {
        super.onCleared()
        // Stops updates, which would otherwise outlive the ViewModel through the listener it
        // registered.
        locationManager.removeUpdates(locationListener)
    }
}
