/*
 * Returns the FragmentProvider's fragment as the ViewModelStoreOwner, asking the provider again on
 * each invoke.
 */
package com.branotra.sm.ui.account.settings.email.verify

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProvider(fragmentProvider: FragmentProvider) :
    () -> ViewModelStoreOwner {
    private val ownerProducer: () -> ViewModelStoreOwner = fragmentProvider

    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
