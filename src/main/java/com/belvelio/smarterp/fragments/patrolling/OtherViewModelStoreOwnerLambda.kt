/*
 * Calls ownerProducer each time it is invoked and returns that owner without caching it.
 */
package com.belvelio.smarterp.fragments.patrolling

import androidx.lifecycle.ViewModelStoreOwner

private class OtherViewModelStoreOwnerLambda(
    val ownerProducer: () -> ViewModelStoreOwner
) : (() -> ViewModelStoreOwner) {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
