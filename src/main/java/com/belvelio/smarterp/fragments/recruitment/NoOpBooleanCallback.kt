package com.belvelio.smarterp.fragments.recruitment

/**
 * Single shared instance; invoking it ignores the flag and returns nothing.
 */
object NoOpBooleanCallback : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        // Intentionally empty: This is a no-op callback used when we need
        // to satisfy a lambda argument but perform no action.
    }
}
