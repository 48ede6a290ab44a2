/*
 * One team member's tracked location, battery, data usage and check-in time, all kept as strings.
 */
package com.belvelio.smarterp.models.teamView

data class MapViewModel(
    var batterystatus: String,
    var dataUsage: String,
    var latlong: String,
    var location: String,
    var mobilePin: String,
    var fullName: String,
    var dateTimeIn : String
)
