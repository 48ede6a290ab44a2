/*
 * Holds one form step's values as an immutable record: local and permanent address, bank, email,
 * emergency contact and reference fields, each a nullable String stored without checks.
 */
package com.belvelio.smarterp.sharedViewModel

/**
 * None of the 21 properties has a default, so every caller passes all of them, with null for unset
 * entries; copy() replaces single fields.
 */
data class Step2Data(
    val localLine1: String?,
    val localPinCode: String?,
    val localState: String?,
    val localDistrict: String?,
    val localPoliceStation: String?,
    val localPostOffice: String?,
    val permanentLine1: String?,
    val permanentPinCode: String?,
    val permanentState: String?,
    val permanentDistrict: String?,
    val permanentPoliceStation: String?,
    val permanentPostOffice: String?,
    val selectedBank: String?,
    val bankHolderName: String?,
    val bankAccountNo: String?,
    val bankIFSC: String?,
    val bankPassBkBase64: String?,
    val emailId: String?,
    val emergencyContactName: String?,
    val emergencyContactNo: String?,
    val reference: String?
)
