/*
 * Returns the view model store of the lazily resolved owner, which is resolved on the first call.
 */
package com.branotra.sm.ui.food.foodorderdetail

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> Any {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
