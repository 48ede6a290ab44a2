/*
 * Immutable record of four strings linking a user id, status id and full name to an Aadhaar
 * number; data-class equality compares all four.
 */
package com.belvelio.smarterp.models.recruitment

data class DuplicateAadhaar (
    val userId: String,
    val aadhaarNum: String,
    val statusId: String,
    val fullName: String
)
