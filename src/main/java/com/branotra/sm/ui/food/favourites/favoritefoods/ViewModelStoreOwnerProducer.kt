/*
 * Turns FragmentOwnerProducer2 into a ViewModelStoreOwner producer by casting the fragment it
 * returns.
 */
package com.branotra.sm.ui.food.favourites.favoritefoods

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProducer(
    private val ownerProducer: FragmentOwnerProducer2
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        // AndroidX Fragment implements ViewModelStoreOwner, so the cast holds.
        return ownerProducer() as ViewModelStoreOwner
    }
}
