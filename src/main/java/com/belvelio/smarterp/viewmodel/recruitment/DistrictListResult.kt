/*
 * Outcome type for loading districts: Success holds the RecruitmentStep2Activity.DistrictList
 * entries, and Error holds a message with optional detail.
 */
package com.belvelio.smarterp.viewmodel.recruitment

import com.belvelio.smarterp.activities.recruitment.RecruitmentStep2Activity

sealed class DistrictListResult {
    data class Success(val data: List<RecruitmentStep2Activity.DistrictList>) : DistrictListResult()
    data class Error(val error: String, val errorMessage: String? = null) : DistrictListResult()
}
