/*
 * Each call reads and returns the activity's viewModelStore, and no reference is held.
 */
package com.belvelio.smarterp.activities.otherAttendance

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider8(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke() = activity.viewModelStore
}
