/*
 * Supplies CreationExtras on demand from an optional producer, or from the activity's
 * defaultViewModelCreationExtras when the producer is null.
 */
package com.belvelio.smarterp.activities.recruitment

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelsExtras6(private val extrasProducer: Function0<CreationExtras>?, private val
        activity: ComponentActivity) : Function0<CreationExtras> {
            /**
             * Each call runs the producer again, or reads the activity's defaults again, so
             * nothing is cached.
             */
            public override fun invoke(): CreationExtras = extrasProducer?.invoke()
                    ?: activity.defaultViewModelCreationExtras
        }
