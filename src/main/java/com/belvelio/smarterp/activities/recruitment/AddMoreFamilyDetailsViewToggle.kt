package com.belvelio.smarterp.activities.recruitment

/**
 * Boolean callback whose invoke ignores its argument and does nothing.
 */
object AddMoreFamilyDetailsViewToggle : Function1<Boolean, Unit> {
    public override fun invoke(it: Boolean) {
    }
}
