/*
 * Exposes the activity's view model store as a no-argument function, reading the store from the
 * activity on every invoke.
 */
package com.belvelio.smarterp.activities.duty

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

// Supplies the activity's view model store.
class ViewModelStoreLambda2(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
