/*
 * Wraps an owner-returning lambda as a Function0 and calls it again on every invoke.
 */
package com.branotra.sm.ui.food.restaurantdetail.reviews

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : Function0<ViewModelStoreOwner> {
    public override operator fun invoke(): ViewModelStoreOwner = ownerProducer()
}
