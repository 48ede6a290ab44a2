/*
 * Returns the given activity's viewModelStore on every invocation, reading it from the activity
 * each time.
 */
package com.belvelio.smarterp.activities.recruitment

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ViewModelsDefaultStore8(private val thisViewModels: ComponentActivity) :
    Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return thisViewModels.viewModelStore
    }
}
