/*
 * No-argument callback that resets isDatePickerShowing to false on the RecruitmentStep3Activity it
 * was built with.
 */
package com.belvelio.smarterp.activities.recruitment

class ClickListenerDismiss4(private val activity: RecruitmentStep3Activity) : Function0<Unit> {
                        public override fun invoke() {
                            activity.isDatePickerShowing = false
                        }
                    }
