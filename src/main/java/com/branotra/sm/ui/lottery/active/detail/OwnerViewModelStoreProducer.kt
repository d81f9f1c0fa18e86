/*
 * Returns the ViewModelStore of the lazily resolved owner, forcing ownerDelegate if it has not yet
 * produced one.
 */
package com.branotra.sm.ui.lottery.active.detail

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerViewModelStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
