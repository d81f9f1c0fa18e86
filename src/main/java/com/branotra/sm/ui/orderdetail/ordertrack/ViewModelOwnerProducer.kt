/*
 * Casts the fragment from the given producer to ViewModelStoreOwner. An AndroidX Fragment
 * implements that interface, so the cast holds.
 */
package com.branotra.sm.ui.orderdetail.ordertrack

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelOwnerProducer(
    private val ownerProducer: ParentFragmentProducer
) : Function0<ViewModelStoreOwner> {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}
