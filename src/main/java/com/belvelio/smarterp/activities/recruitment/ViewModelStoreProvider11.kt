/*
 * Returns the activity's ViewModelStore when invoked, reading the property on each call rather
 * than keeping it.
 */
package com.belvelio.smarterp.activities.recruitment

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider11(private val activity: ComponentActivity) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
