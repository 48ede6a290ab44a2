/*
 * Success wraps a possibly null ModuleResponse; Error carries a message and optional detail, like
 * LoginResult.
 */
package com.belvelio.smarterp.viewmodel.login

import com.belvelio.smarterp.models.login.ModuleResponse

sealed class ModuleResult {
    data class Success(val moduleResponse: ModuleResponse?) : ModuleResult()
    data class Error(val error: String, val errorMessage: String? = null) : ModuleResult()
}
