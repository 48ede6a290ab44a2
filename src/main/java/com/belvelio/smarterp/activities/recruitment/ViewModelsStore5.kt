/*
 * Callback that returns activity.viewModelStore, read from the activity each time it runs.
 */
package com.belvelio.smarterp.activities.recruitment

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelsStore5(private val activity: ComponentActivity) : Function0<ViewModelStore> {
            public override fun invoke(): ViewModelStore = activity.viewModelStore
        }
