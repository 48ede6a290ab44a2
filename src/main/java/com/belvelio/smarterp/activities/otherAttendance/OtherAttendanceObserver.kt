/*
 * Turns a plain function into a LiveData Observer whose equality and hash follow the wrapped
 * function. Two wrappers of the same function therefore match as one observer.
 */
package com.belvelio.smarterp.activities.otherAttendance

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class OtherAttendanceObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override fun equals(other: Any?): Boolean {
        // Observers that are not also FunctionAdapters never compare equal, even when they wrap
        // the same logic.
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }

        return false
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode() = getFunctionDelegate().hashCode()

    override fun onChanged(value: Any?) = function(value)
}
