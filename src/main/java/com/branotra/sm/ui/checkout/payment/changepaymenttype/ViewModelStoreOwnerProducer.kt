/*
 * Adapts FragmentOwnerProducer to the ViewModelStoreOwner type, so the fragment itself serves as
 * the owner.
 */
package com.branotra.sm.ui.checkout.payment.changepaymenttype

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProducer(private val ownerProducer: FragmentOwnerProducer): () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
