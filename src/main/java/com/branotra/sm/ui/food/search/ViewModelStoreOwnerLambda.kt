/*
 * Adapts an untyped owner producer; the cast throws ClassCastException when the producer returns
 * something that is not a ViewModelStoreOwner.
 */
package com.branotra.sm.ui.food.search

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerLambda(
    private val ownerProducer: () -> Any
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
