/*
 * Resolves the lazy owner on first invoke and returns that owner's ViewModelStore each time.
 */
package com.branotra.sm.ui.food.restaurantdetail.reviews

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    public override operator fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
