/*
 * Success holds a nullable string; Error holds only a message.
 */
package com.belvelio.smarterp.viewmodel.login

sealed class StringResult {
    data class Success(val result: String?) : StringResult()
    data class Error(val error: String) : StringResult()
}
