/*
 * A per-person count with a status; any of the fields may be null.
 */
package com.belvelio.smarterp.models.teamView

data class TeamViewCount(
    val fullName : String?,
    val counts : String?,
    val status : String?
)
