/*
 * Casts the owner producer's result, the fragment, to ViewModelStoreOwner; any other object makes
 * the cast throw.
 */
package com.branotra.sm.ui.nps

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(
    private val ownerProducer: FragmentOwnerProvider,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
