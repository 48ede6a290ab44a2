/*
 * Carries the active-sites outcome: the JSON array on success, or an error with optional detail.
 */
package com.belvelio.smarterp.viewmodel.siteReporting

import com.google.gson.JsonArray

sealed class ActiveSitesResult {
    data class Success(val data: JsonArray) : ActiveSitesResult()
    data class Error(val error: String, val errorMessage: String?=null) : ActiveSitesResult()
}
