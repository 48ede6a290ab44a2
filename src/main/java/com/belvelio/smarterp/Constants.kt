/*
 * Compile-time constants for the server base address and privacy policy page.
 */
package com.belvelio.smarterp

object Constants {
    const val BASE_URL = "https://tiger4.erp.example"
    const val PRIVACY_POLICY = "https://www.company.example/PrivacyPolicy.aspx"
}
