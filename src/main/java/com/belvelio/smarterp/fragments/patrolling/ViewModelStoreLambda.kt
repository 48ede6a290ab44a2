/*
 * Gives the owner's ViewModelStore; reading the lazy delegate creates the owner on first use.
 */
package com.belvelio.smarterp.fragments.patrolling

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

private class ViewModelStoreLambda(val ownerDelegate: Lazy<ViewModelStoreOwner>) : (() -> ViewModelStore) {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
