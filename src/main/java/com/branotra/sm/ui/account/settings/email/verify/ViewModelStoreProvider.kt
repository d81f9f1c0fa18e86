/*
 * Returns the ViewModelStore of the lazily resolved owner, reading the Lazy only when invoked, not
 * at construction.
 */
package com.branotra.sm.ui.account.settings.email.verify

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
