/*
 * Copies the Boolean this callback receives into the activity's isEmpMinor field.
 */
package com.belvelio.smarterp.activities.recruitment

class EmpMinorSetter(private val activity: RecruitmentStep1Activity) : Function1<Boolean, Unit> {
    override fun invoke(isMinor: Boolean) {
        activity.isEmpMinor = isMinor
    }
}
