/*
 * Returns the ViewModelStore of the lazily resolved owner. The first call forces the lazy, so the
 * owner is not resolved until a store is requested.
 */
package com.branotra.sm.ui.campaigns

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    Function0<ViewModelStore?> {


    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
