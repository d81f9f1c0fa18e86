/*
 * Casts the produced owner to ViewModelStoreOwner and throws ClassCastException if it is not one.
 */
package com.branotra.sm.ui.food.cart

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerLambda(private val ownerProducer: () -> Any) :
    () -> ViewModelStoreOwner {
    override fun invoke() = ownerProducer() as ViewModelStoreOwner
}
