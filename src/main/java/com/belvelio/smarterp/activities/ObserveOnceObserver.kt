package com.belvelio.smarterp.activities

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

class ObserveOnceObserver<T>(
    private val observer: Observer<T>,
    private val liveData: LiveData<T>
) : Observer<T> {
    /**
     * The wrapper unregisters itself, so it must be the instance that was passed to observe, not
     * the inner observer.
     */
    override fun onChanged(value: T) {
        observer.onChanged(value)
        // Unregister the observer after receiving the first event
        liveData.removeObserver(this)
    }
}
