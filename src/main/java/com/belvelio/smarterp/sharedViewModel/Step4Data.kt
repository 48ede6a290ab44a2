package com.belvelio.smarterp.sharedViewModel

/**
 * Step four's physical details, in the order RecruitmentStep4Activity builds them.
 */
data class Step4Data(
    val height: String?,
    val weight: String?,
    val waist: String?,
    val chest: String?,
    val identificationMark: String?,
    val bloodGroup: String?
)
