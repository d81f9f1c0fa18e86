/*
 * Produces the store owner by calling the fragment producer, so the owner is the cart fragment
 * itself.
 */
package com.branotra.sm.ui.lottery.cart

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProducer(
    private val ownerProducer: FragmentSelfProducer
): () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = this.ownerProducer.invoke()
}
