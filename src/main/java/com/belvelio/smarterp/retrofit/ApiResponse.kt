/*
 * Holds a code, a status and a message, each as a string.
 */
package com.belvelio.smarterp.retrofit

data class ApiResponse(
    val code: String,
    val status: String,
    val message: String
)
