/*
 * Wraps a list of TeamViewCount entries in one read-only table property.
 */
package com.belvelio.smarterp.models.teamView

data class GetCountListResponse(val table:List<TeamViewCount>)
