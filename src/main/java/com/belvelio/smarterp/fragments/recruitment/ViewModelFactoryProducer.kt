/*
 * Chooses the ViewModel factory by resolving the lazy owner. An owner with a default factory
 * supplies it; any other owner falls back to the fragment's default factory.
 */
package com.belvelio.smarterp.fragments.recruitment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class ViewModelFactoryProducer(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // If nothing has resolved the owner yet, reading value here resolves it.
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelProviderFactory
        ?: thisViewModels.defaultViewModelProviderFactory
        else thisViewModels.defaultViewModelProviderFactory
    }
}
