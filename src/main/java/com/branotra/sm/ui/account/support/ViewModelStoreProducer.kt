/*
 * Returns the ViewModelStore of the owner held in the Lazy, resolving that owner on the first
 * invocation.
 */
package com.branotra.sm.ui.account.support

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
