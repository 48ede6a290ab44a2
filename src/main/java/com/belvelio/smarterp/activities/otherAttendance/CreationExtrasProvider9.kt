/*
 * Yields the producer's CreationExtras if a producer was given, else the activity's
 * defaultViewModelCreationExtras, read on each call.
 */
package com.belvelio.smarterp.activities.otherAttendance

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider9(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke() = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
