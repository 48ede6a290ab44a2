/*
 * Holds eleven nullable String values with no defaults or validation, so date fields such as doj
 * and nomDob stay unparsed text.
 */
package com.belvelio.smarterp.sharedViewModel

data class Step3Data(
    val doj: String?,
    val uanNo: String?,
    val esicNo: String?,
    val pfNo: String?,
    val nomName: String?,
    val nomDob: String?,
    val relationWNom: String?,
    val previousCompanyName: String?,
    val previousCompanyDesignation: String?,
    val previousCompanyYOE: String?,
    val previousCompanyDOL: String?
)
