/*
 * Adapts AddCardFragmentProducer into a ViewModelStoreOwner producer, so the add-card fragment
 * itself serves as the owner.
 */
package com.branotra.sm.ui.checkout.payment.wallet

import androidx.lifecycle.ViewModelStoreOwner

internal class AddCardViewModelOwnerProducer(addCardFragmentProducer: AddCardFragmentProducer) : () -> ViewModelStoreOwner {
    private val ownerProducer: () -> ViewModelStoreOwner = addCardFragmentProducer

    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
