/*
 * Returns the ViewModelStore of the lazy owner, so the owner is resolved only on the first invoke.
 */
package com.branotra.sm.ui.serviceselection.search

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
