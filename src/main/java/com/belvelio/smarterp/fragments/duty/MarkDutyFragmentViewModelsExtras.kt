/*
 * Supplies CreationExtras for building a view model. It uses the explicit producer when one is
 * given, else the owner's default extras if the owner provides them, else CreationExtras.Empty.
 */
package com.belvelio.smarterp.fragments.duty

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class  MarkDutyFragmentViewModelsExtras(private val extrasProducer: Function0<CreationExtras>?, private val ownerDelegate: Lazy<*>) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
}
