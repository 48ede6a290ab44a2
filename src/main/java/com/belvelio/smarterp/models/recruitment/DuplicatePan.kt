/*
 * Immutable record of four strings linking a user id, status id and full name to a PAN; data-class
 * equality compares all four.
 */
package com.belvelio.smarterp.models.recruitment

data class DuplicatePan (
    val userId: String,
    val pan: String,
    val statusId: String,
    val fullName: String
)
