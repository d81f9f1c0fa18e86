package com.branotra.sm.ui.account.settings

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Returns the value of [ownerProducer] as a [ViewModelStoreOwner].
 */
class ViewModelStoreOwnerProducer(
    ownerProducer: FragmentOwnerProducer
) : () -> ViewModelStoreOwner {
    private val ownerProducer: () -> Fragment = ownerProducer

    /**
     * A Fragment is a ViewModelStoreOwner, so the result is returned without a cast.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
