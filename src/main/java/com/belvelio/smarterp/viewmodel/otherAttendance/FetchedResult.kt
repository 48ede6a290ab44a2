/*
 * Fetch outcome: a non-null response on success, or an error label with optional detail that
 * defaults to null.
 */
package com.belvelio.smarterp.viewmodel.otherAttendance

import com.belvelio.smarterp.models.otherAttendance.FetchOtherAttendanceResponse

sealed class FetchedResult {
    data class Success(val fetchOtherAttendanceResponse: FetchOtherAttendanceResponse) : FetchedResult()
    data class Error(val error: String, val errorMessage: String? = null) : FetchedResult()
}
