/*
 * Holds one RecruitmentStep3Activity and, when invoked, clears its isDatePickerShowing flag;
 * calling it again has no further effect.
 */
package com.belvelio.smarterp.activities.recruitment

class ClickListenerDismiss6(private val activity: RecruitmentStep3Activity) : Function0<Unit> {
                            public override fun invoke() {
                                activity.isDatePickerShowing = false
                            }
                        }
