/*
 * On invoke, reads and returns the given activity's default ViewModelProvider.Factory, so the
 * factory is looked up at call time.
 */
package com.belvelio.smarterp.activities.recruitment

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelsFactory4(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
            public override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
        }
