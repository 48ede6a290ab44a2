/*
 * On each call, runs the wrapped producer and casts its result, throwing if it is null or not a
 * ViewModelStoreOwner.
 */
package com.belvelio.smarterp.fragments.recruitment

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProducer(private val ownerProducer: () -> Any?) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
