/*
 * Returns the ViewModelStore of the lazily resolved owner, forcing the lazy on first call and
 * throwing ClassCastException if it is not a ViewModelStoreOwner.
 */
package com.belvelio.smarterp.fragments.duty

import androidx.lifecycle.ViewModelStore
import kotlin.Lazy
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class  MarkDutyFragmentViewModelsStore(private val ownerDelegate: Lazy<*>) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = (ownerDelegate.value as androidx.lifecycle.ViewModelStoreOwner).viewModelStore
}
