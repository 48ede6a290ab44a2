/*
 * Success always holds a non-null SupportContactResponse; Error carries a message plus optional
 * detail text, which defaults to null.
 */
package com.belvelio.smarterp.viewmodel.login

import com.belvelio.smarterp.retrofit.SupportContactResponse

sealed class SupportContactResult {
    data class Success(val data: SupportContactResponse) : SupportContactResult()
    data class Error(val error: String, val errorMessage: String? = null) : SupportContactResult()
}
