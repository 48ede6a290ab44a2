/*
 * Holds one designation's id and name; the designation code may be null.
 */
package com.belvelio.smarterp.models.recruitment

data class DesignationDetails(
    val designationId: String,
    val designationCode: String?,
    val designationName: String
)
