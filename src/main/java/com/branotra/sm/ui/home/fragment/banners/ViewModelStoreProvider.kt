/*
 * Returns the viewModelStore of the owner behind the Lazy; the first call runs the Lazy
 * initializer.
 */
package com.branotra.sm.ui.home.fragment.banners

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        val owner = ownerDelegate.value
        return owner.viewModelStore
    }
}
