/*
 * Turns a FragmentSelfProvider into a ViewModelStoreOwner producer by casting its result, so that
 * provider must return an owner.
 */
package com.branotra.sm.ui.food.cart

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Returns the [ViewModelStoreOwner] supplied by [ownerProducer].
 */
class ViewModelOwnerProducer(private val ownerProducer: FragmentSelfProvider) : () -> ViewModelStoreOwner {
    override operator fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
