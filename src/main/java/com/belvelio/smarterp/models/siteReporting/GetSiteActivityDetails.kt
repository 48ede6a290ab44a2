/*
 * Holds one site activity row as flat strings: a title, answer and comment, the employee, check-in
 * and location data, and unit, client and branch details.
 */
package com.belvelio.smarterp.models.siteReporting

data class GetSiteActivityDetails(
    val title: String,
    val answer: String,
    val comment: String,
    val employeeCode: String,
    val fullname: String,
    val mobileNo: String,
    val designationName: String,
    val checkinId: String,
    val latLong: String,
    val location: String,
    val checkintypename: String,
    val datetime: String,
    val inRemarks: String?,
    val dateTimeIn: String,
    val dateTimeOut: String?,
    val unitname: String,
    val unitaddress: String,
    val siteEmailId: String?,
    val clientName: String,
    val branchName: String,
    val compEmail: String
)
