/*
 * Returns what ownerProducer yields, cast to ViewModelStoreOwner; a result that is not an owner
 * makes invoke throw.
 */
package com.branotra.sm.ui.orderdetail.ordertrack

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

internal class NestedOwnerProducer(private val ownerProducer: FragmentProducer) :
    Lambda<ViewModelStoreOwner>(0),
    Function0<ViewModelStoreOwner> {
    override fun invoke() = ownerProducer.invoke() as ViewModelStoreOwner
}
