package com.branotra.sm.ui.campaigns.coupon

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the ViewModelStore of the lazily resolved owner.
 */
class ViewModelStoreSupplier(private val `$ownerDelegate`: Lazy<ViewModelStoreOwner>) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // Reading value resolves the lazy owner once; every call returns that owner's store.
        return `$ownerDelegate`.value.viewModelStore
    }

}
