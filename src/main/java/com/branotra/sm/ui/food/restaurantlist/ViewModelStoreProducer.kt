/*
 * Yields the view model store of the owner held by the lazy delegate, and resolves that owner at
 * call time.
 */
package com.branotra.sm.ui.food.restaurantlist

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
