/*
 * One site entry; address, zone and strength may be null.
 */
package com.belvelio.smarterp.models.siteReporting

data class ActiveSites(
    val value:String,
    val text:String,
    val address:String?,
    val zone:String?,
    val strength:String?
)
