/*
 * Returns the given activity's ViewModel store whenever invoked, for use as a store supplier.
 */
package com.belvelio.smarterp.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

 class ViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
