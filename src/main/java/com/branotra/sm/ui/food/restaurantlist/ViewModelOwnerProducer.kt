/*
 * Adapts an untyped producer into a ViewModelStoreOwner producer by casting each result.
 */
package com.branotra.sm.ui.food.restaurantlist

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelOwnerProducer(
    private val ownerProducer: () -> Any
) : () -> ViewModelStoreOwner {
    /**
     * A result that is not an owner throws ClassCastException.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
