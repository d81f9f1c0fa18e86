/*
 * Narrows the fragment from FragmentOwnerProducer to ViewModelStoreOwner, which every AndroidX
 * Fragment implements.
 */
package com.branotra.sm.ui.campaigns

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerCastProducer(
    private val ownerProducer: FragmentOwnerProducer
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}
