/*
 * Holds one user's identity, role, company, location and contact details as a single immutable
 * record. Every field is a non-null String, so IDs, check-in and check-out times, and flags such
 * as isApproved arrive as text that callers must parse.
 */
package com.belvelio.smarterp.models.login

/**
 * As a data class, equals, hashCode and copy take all forty constructor properties into account.
 */
data class GetUserDetails(
    val access: String,
    val checkInT: String,
    val checkOutT: String,
    val cityID: String,
    val compCode: String,
    val compId: String,
    val compName: String,
    val companyAddress: String,
    val companyContactNo: String,
    val createdBy: String,
    val department: String,
    val designationName: String,
    val districtName: String,
    val email: String,
    val employeeCode: String,
    val entityId: String,
    val interval: String,
    val isApproved: String,
    val isAutoCheckIn: String,
    val isVisible: String,
    val landLineNo: String,
    val mobile: String,
    val modifiedBy: String,
    val name: String,
    val panNo: String,
    val parentID: String,
    val password: String,
    val pinCode: String,
    val postalAddress: String,
    val retailerType: String,
    val role: String,
    val scheme: String,
    val stateID: String,
    val stateName: String,
    val userId: String,
    val userLoginRole: String,
    val userName: String,
    val userProfilePic: String,
    val helplineNo: String,
    val helpLineWhatsapp: String
)
