/*
 * Supplies the ViewModelProvider.Factory used to build a view model from a lazily resolved owner.
 */
package com.belvelio.smarterp.fragments.duty

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import kotlin.Lazy
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class  MarkDutyFragmentViewModelsOwnerFactory(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<*>
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    /**
     * Reading ownerDelegate.value creates the owner on the first call. An owner that does not
     * implement HasDefaultViewModelProviderFactory yields the fragment's factory.
     */
    override fun invoke(): ViewModelProvider.Factory {
        // Prefer the owner's default factory, fall back to the fragment's
        return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
