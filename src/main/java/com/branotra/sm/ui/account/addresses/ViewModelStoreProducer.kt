/*
 * Gives the ViewModelStore of the lazily resolved owner. The first call resolves the Lazy, and
 * later calls reuse that owner.
 */
package com.branotra.sm.ui.account.addresses

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
