/*
 * Wraps a producer function and returns whatever owner it yields on each call.
 */
package com.branotra.sm.ui.food.favourites.favoriterestaurant

import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelOwnerLambda(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
