/*
 * Returns the lazily resolved owner's ViewModelStore. The first call forces the lazy owner.
 */
package com.branotra.sm.ui.cart.usernotloggedin

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke() = owner.value.viewModelStore
}
