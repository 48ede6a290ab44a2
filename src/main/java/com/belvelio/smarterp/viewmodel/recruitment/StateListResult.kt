/*
 * Carries a state-list outcome: the RecruitmentStep2Activity.StateList entries on success, or
 * error text with an optional detail message.
 */
package com.belvelio.smarterp.viewmodel.recruitment

import com.belvelio.smarterp.activities.recruitment.RecruitmentStep2Activity

sealed class StateListResult {
    data class Success(val data: List<RecruitmentStep2Activity.StateList>) : StateListResult()
    data class Error(val error: String, val errorMessage: String? = null) : StateListResult()
}
