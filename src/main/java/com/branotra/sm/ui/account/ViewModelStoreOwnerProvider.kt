/*
 * Returns the provided fragment as its ViewModelStoreOwner; androidx Fragment implements that
 * interface, so the cast succeeds.
 */
package com.branotra.sm.ui.account

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreOwnerProvider(
    private val ownerProducer: FragmentProvider
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
