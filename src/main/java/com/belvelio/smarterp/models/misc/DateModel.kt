/*
 * Carries one string value in its data field, with no parsing.
 */
package com.belvelio.smarterp.models.misc

data class DateModel(
    val data: String

)
