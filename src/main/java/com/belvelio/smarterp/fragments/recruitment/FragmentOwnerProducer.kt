/*
 * A function object whose every call returns the same fragment instance it was constructed with.
 */
package com.belvelio.smarterp.fragments.recruitment

import androidx.fragment.app.Fragment

class FragmentOwnerProducer(private val thisViewModels: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
