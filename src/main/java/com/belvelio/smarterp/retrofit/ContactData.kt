/*
 * Pairs a whatsapp value with an ivr value, both stored as strings.
 */
package com.belvelio.smarterp.retrofit

data class ContactData(
    val whatsapp: String,
    val ivr: String
)
