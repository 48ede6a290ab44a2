package com.belvelio.smarterp.viewmodel.recruitment

import com.belvelio.smarterp.retrofit.ApiResponse

/**
 * Outcome of the Aadhaar OTP request or of the OTP check: the server response or an error text.
 */
sealed class AadhaarVerificationResult {
    data class Success(val data: ApiResponse) : AadhaarVerificationResult()
    /**
     * errorMessage defaults to null; the Aadhaar view model sets only error.
     */
    data class Error(val error: String, val errorMessage: String? = null) : AadhaarVerificationResult()
}
