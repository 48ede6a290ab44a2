/*
 * Wraps the activity's default view model factory as a no-argument function that reads it anew on
 * every invoke.
 */
package com.belvelio.smarterp.activities.duty

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

// Supplies the activity's default view model factory.
class DefaultFactoryLambda(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
