/*
 * Function object that returns the fragment it was built with.
 */
package com.belvelio.smarterp.fragments.patrolling

import androidx.fragment.app.Fragment

private class OtherFragmentLambda(private val fragment: Fragment) : (() -> Fragment) {
    override fun invoke(): Fragment = fragment
}
