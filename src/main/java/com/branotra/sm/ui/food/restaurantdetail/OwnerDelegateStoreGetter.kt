/*
 * Hands out the lazily resolved owner's ViewModelStore; every invoke reads the Lazy value and
 * returns that owner's store.
 */
package com.branotra.sm.ui.food.restaurantdetail

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerDelegateStoreGetter(private val ownerDelegate: Lazy<ViewModelStoreOwner>): () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
