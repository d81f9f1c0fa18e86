/*
 * Returns the fragment from SupportFragmentProducer, cast to ViewModelStoreOwner, for ViewModel
 * lookups.
 */
package com.branotra.sm.ui.account.support

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProducer(private val ownerProducer: SupportFragmentProducer) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
