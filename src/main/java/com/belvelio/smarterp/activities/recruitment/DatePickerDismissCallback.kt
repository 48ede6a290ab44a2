/*
 * Sets the activity's isDatePickerShowing flag back to false each time this callback is invoked.
 */
package com.belvelio.smarterp.activities.recruitment

class DatePickerDismissCallback(private val activity: RecruitmentStep1Activity) : Function0<Unit> {
    override fun invoke() {
        activity.isDatePickerShowing = false
    }
}
