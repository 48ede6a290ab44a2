package com.belvelio.smarterp.viewmodel.login

import com.belvelio.smarterp.models.login.GetUserDetails

/**
 * Outcome of a user-details request. Success may carry a null body.
 */
sealed class UserDetailsResult {
    data class Success(val userDetails: GetUserDetails?) : UserDetailsResult()
    /**
     * The error text starts with its kind, as "Network error: " or "Bad request: ".
     */
    data class Error(val error: String) : UserDetailsResult()
}
