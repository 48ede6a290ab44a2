package com.belvelio.smarterp.activities.duty

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

// Uses the given extras producer, falling back to the activity's default creation extras.
class CreationExtrasLambda(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A producer that is null falls back to the activity defaults. A producer that is present
        // is always used instead.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
