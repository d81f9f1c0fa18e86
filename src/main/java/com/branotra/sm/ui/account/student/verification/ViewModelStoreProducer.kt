/*
 * Returns the viewModelStore of the lazily held owner, so the owner is resolved only on the first
 * invocation.
 */
package com.branotra.sm.ui.account.student.verification

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
