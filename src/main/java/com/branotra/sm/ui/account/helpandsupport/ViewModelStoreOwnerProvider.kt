/*
 * Each call delegates to the wrapped fragment provider, so the owner returned is that
 * HelpAndSupportFragment.
 */
package com.branotra.sm.ui.account.helpandsupport

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(ownerProducer: HelpAndSupportFragmentProvider) : () -> ViewModelStoreOwner {
    private val ownerProducer: () -> ViewModelStoreOwner = ownerProducer

    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
