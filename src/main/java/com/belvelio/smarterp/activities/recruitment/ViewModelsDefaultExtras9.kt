/*
 * Supplies CreationExtras for a ViewModel lookup: the optional producer's result when it is
 * non-null, otherwise the activity's defaultViewModelCreationExtras.
 */
package com.belvelio.smarterp.activities.recruitment

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ViewModelsDefaultExtras9(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val thisViewModels: ComponentActivity
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // Copying into a local lets the null check smart-cast the producer.
        val extrasProducer = extrasProducer
        return if (extrasProducer != null) {
            // A producer that yields null also falls back to the defaults, so the result is never
            // null.
            extrasProducer.invoke() ?: thisViewModels.defaultViewModelCreationExtras
        } else {
            thisViewModels.defaultViewModelCreationExtras
        }
    }
}
