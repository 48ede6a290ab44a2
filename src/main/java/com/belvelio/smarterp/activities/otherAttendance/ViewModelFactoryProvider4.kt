/*
 * Hands back the activity's defaultViewModelProviderFactory whenever it is invoked, reading the
 * property fresh at each call.
 */
package com.belvelio.smarterp.activities.otherAttendance

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider4(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke() = activity.defaultViewModelProviderFactory
}
