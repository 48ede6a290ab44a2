/*
 * Immutable holder for step one's fields: identifiers, names, contact and personal details, Base64
 * string fields, and branch, site and designation, each as a name and id pair. Every field is
 * nullable.
 */
package com.belvelio.smarterp.sharedViewModel

data class Step1Data(
    val aadhaarNo: String?,
    val panNo: String?,
    val aadhaar1Base64: String?,
    val aadhaar2Base64: String?,
    val name: String?,
    val lastName: String?,
    val fatherName: String?,
    val motherName: String?,
    val spouseName: String?,
    val mobileNo: String?,
    val dob: String?,
    val gender: String?,
    val maritalStatus: String?,
    val empPicBase64: String?,
    val empSignBase64: String?,
    val empBranch: String?,
    val empBranchId: String?,
    val empSite: String?,
    val empSiteId: String?,
    val empDesignation: String?,
    val empDesignationId: String?
)
