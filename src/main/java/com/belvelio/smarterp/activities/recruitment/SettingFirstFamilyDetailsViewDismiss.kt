/*
 * When invoked, sets the stored activity's isDatePickerShowing flag to false, with no other
 * effect.
 */
package com.belvelio.smarterp.activities.recruitment

class SettingFirstFamilyDetailsViewDismiss(private val activity: RecruitmentStep3Activity) : Function0<Unit> {
            public override fun invoke() {
                activity.isDatePickerShowing = false
            }
        }
