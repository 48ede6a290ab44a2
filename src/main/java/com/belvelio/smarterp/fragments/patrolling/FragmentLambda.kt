/*
 * Wraps a fixed fragment as a function that always returns it.
 */
package com.belvelio.smarterp.fragments.patrolling

import androidx.fragment.app.Fragment

private class FragmentLambda(private val fragment: Fragment) : (() -> Fragment) {
    override fun invoke(): Fragment = fragment
}
