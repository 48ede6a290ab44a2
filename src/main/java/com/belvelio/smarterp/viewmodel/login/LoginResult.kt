/*
 * Outcome of a login request: the possibly null body on success, or error text with optional
 * detail.
 */
package com.belvelio.smarterp.viewmodel.login

import com.belvelio.smarterp.models.login.Login

sealed class LoginResult {
    data class Success(val loginResponse: Login?) : LoginResult()
    data class Error(val error: String, val errorMessage: String? = null) : LoginResult()
}
