/*
 * Wraps a FragmentProducer and casts its result to ViewModelStoreOwner, because the stored field
 * is typed as returning Any?.
 */
package com.branotra.sm.ui.serviceselection.search

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProducer(ownerProducer: FragmentProducer) : () -> ViewModelStoreOwner {
    private val ownerProducer: () -> Any? = ownerProducer

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}
