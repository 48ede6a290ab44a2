/*
 * Wraps a list of ContactData entries under the table field.
 */
package com.belvelio.smarterp.retrofit

data class SupportContactResponse(
    val table: List<ContactData>
)
