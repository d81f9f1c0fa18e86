package com.branotra.sm.ui.food.cart

import androidx.lifecycle.ViewModelStoreOwner

/**
 * ViewModelStoreOwner provider.
 */
class FoodCartOwnerProducer(private val ownerProducer: () -> Any?) : () -> ViewModelStoreOwner {

    /** Returns the owner from the producer. */
    override fun invoke(): ViewModelStoreOwner {
        // The producer must return a ViewModelStoreOwner; null or anything else makes this cast
        // throw.
        return ownerProducer() as ViewModelStoreOwner
    }
}
