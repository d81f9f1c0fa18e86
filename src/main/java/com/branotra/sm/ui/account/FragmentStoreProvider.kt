/*
 * Returns the ViewModelStore of the lazily resolved owner; reading ownerDelegate.value initialises
 * that owner on the first call.
 */
package com.branotra.sm.ui.account

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class FragmentStoreProvider(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
