package com.branotra.sm.ui.food.restaurantdetail

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Turns a fragment-producing function into a ViewModelStoreOwner producer by calling it on each
 * invoke and casting the fragment it returns.
 */
class ViewModelStoreOwnerProducer(private val ownerProducer: () -> Fragment): () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
