package com.belvelio.smarterp.fragments.recruitment

// Clears the fragment's date picker flag once the picker is dismissed.
class DatePickerDismissCallback(private val fragment: RecruitmentStep1Fragment) : () -> Unit {
    /**
     * Resetting the flag lets the next date tap open a picker again.
     */
    override fun invoke() {
        fragment.isDatePickerShowing = false
    }
}
