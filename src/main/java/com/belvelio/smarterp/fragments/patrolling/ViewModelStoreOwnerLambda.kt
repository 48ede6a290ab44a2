/*
 * Calls ownerProducer on every invocation and returns its owner, caching nothing here.
 */
package com.belvelio.smarterp.fragments.patrolling

import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelStoreOwnerLambda(
    val ownerProducer: () -> ViewModelStoreOwner
) : (() -> ViewModelStoreOwner) {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
