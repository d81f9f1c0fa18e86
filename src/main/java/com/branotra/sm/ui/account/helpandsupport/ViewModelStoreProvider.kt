/*
 * Returns the ViewModelStore of the lazily resolved owner, resolving it on first call.
 */
package com.branotra.sm.ui.account.helpandsupport

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
