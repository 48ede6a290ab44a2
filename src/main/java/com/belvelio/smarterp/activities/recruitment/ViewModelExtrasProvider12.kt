/*
 * Supplies CreationExtras for building a ViewModel, preferring extras from the caller over the
 * activity's own.
 */
package com.belvelio.smarterp.activities.recruitment

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProvider12(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val current = extrasProducer?.invoke()
        // With a null producer, or a producer that returns null, the result is the activity's
        // default extras.
        if (current != null) return current
        return activity.defaultViewModelCreationExtras
    }
}
