/*
 * Yields the sheet fragment from ParentFragmentProvider as the ViewModelStoreOwner, asking the
 * provider again on each call.
 */
package com.branotra.sm.ui.cart.usernotloggedin

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(
    private val ownerProducer: ParentFragmentProvider,
) : () -> ViewModelStoreOwner {
    override fun invoke() = ownerProducer.invoke()
}
