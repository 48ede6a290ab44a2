package com.belvelio.smarterp.activities.recruitment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapts a Kotlin function to a LiveData Observer; equality follows the wrapped function.
 */
class FunctionObserver<T>(private val function: Function1<T, Unit>) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    // Two adapters are equal when they wrap the same function
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    /**
     * Must match equals, so hashing uses the same wrapped function.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    /**
     * Forwards each emitted value to the wrapped function unchanged.
     */
    override fun onChanged(value: T) {
        function(value)
    }
}
