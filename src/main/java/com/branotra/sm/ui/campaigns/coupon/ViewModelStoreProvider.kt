package com.branotra.sm.ui.campaigns.coupon

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the ViewModelStore of the lazily resolved owner.
 */
class ViewModelStoreProvider(private val `$ownerDelegate`: Lazy<ViewModelStoreOwner>) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // Reading value resolves the lazy owner on the first call; later calls reuse that same
        // owner.
        return `$ownerDelegate`.value.viewModelStore
    }

}
