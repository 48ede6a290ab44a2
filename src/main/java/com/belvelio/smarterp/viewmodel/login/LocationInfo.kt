/*
 * Pairs two text forms of one device position, both filled by LocationViewModel.
 */
package com.belvelio.smarterp.viewmodel.login

data class LocationInfo(
    val locationDetails: String,
    val latLong: String
)
