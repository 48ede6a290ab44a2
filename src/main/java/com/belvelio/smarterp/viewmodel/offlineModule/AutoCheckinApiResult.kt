/*
 * Outcome of a call: a possibly null string on success, or an error message.
 */
package com.belvelio.smarterp.viewmodel.offlineModule

sealed class AutoCheckinApiResult {
    data class Success(val result: String?) : AutoCheckinApiResult()
    data class Error(val error: String) : AutoCheckinApiResult()
}
