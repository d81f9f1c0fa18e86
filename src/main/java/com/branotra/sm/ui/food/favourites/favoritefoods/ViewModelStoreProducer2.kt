/*
 * Yields the ViewModelStore of a lazily supplied owner. The owner is resolved once, on the first
 * call, and its store is read on every call.
 */
package com.branotra.sm.ui.food.favourites.favoritefoods

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer2(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
