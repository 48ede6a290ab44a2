/*
 * Adapts an untyped producer to return a ViewModelStoreOwner; invoking throws ClassCastException
 * when the produced object is not one.
 */
package com.belvelio.smarterp.fragments.duty

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class  MarkDutyFragmentViewModelsOwnerProducer(private val ownerProducer: Function0<Any>) : Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
