/*
 * Holds the result of loading the assigned sites: Success carries the parsed response, and Error
 * carries an error string and an optional message that defaults to null.
 */
package com.belvelio.smarterp.viewmodel.siteReporting

import com.belvelio.smarterp.models.siteReporting.GetAssignSitesListResponse

sealed class ListResult {
    data class Success(val data: GetAssignSitesListResponse) : ListResult()
    data class Error(val error: String, val errorMessage: String? = null) : ListResult()
}
