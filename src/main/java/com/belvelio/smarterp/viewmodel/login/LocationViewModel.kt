/*
 * Asks the fused location provider for the last known device position and publishes it as a
 * LocationInfo through read-only LiveData. Observers watch locationInfo and then call
 * fetchLocation. Each successful lookup posts one value, with latitude and longitude joined by a
 * slash and by a comma. For example, 12.5 and 77.25 give "12.5/77.25" and "12.5,77.25".
 */
package com.belvelio.smarterp.viewmodel.login

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.location.LocationServices

class LocationViewModel(application: Application) : AndroidViewModel(application) {

    private val fusedLocationClient = LocationServices.getFusedLocationProviderClient(application)

    private val _locationInfo = MutableLiveData<LocationInfo>()
    val locationInfo: LiveData<LocationInfo> get() = _locationInfo

    fun fetchLocation() {
        fusedLocationClient.lastLocation.addOnSuccessListener { location ->
            location?.let {
                val latitude = it.latitude
                val longitude = it.longitude
                _locationInfo.value = LocationInfo(
                    locationDetails = "$latitude/$longitude",
                    latLong = "$latitude,$longitude"
                )
            } ?: run {
                // A null last location still posts a value, with both strings empty.
                _locationInfo.value = LocationInfo(locationDetails = "", latLong = "")
            }
        }
    }
}
