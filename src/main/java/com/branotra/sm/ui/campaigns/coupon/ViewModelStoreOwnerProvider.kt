package com.branotra.sm.ui.campaigns.coupon

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Resolves the owner given by the owner producer as a ViewModelStoreOwner.
 */
class ViewModelStoreOwnerProvider(private val `$ownerProducer`: FragmentProvider) :
    Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        // Fragment implements ViewModelStoreOwner, so this cast succeeds for the fragment-backed
        // producer.
        return `$ownerProducer`() as ViewModelStoreOwner
    }
}
