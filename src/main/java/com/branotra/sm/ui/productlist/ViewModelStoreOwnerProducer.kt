/*
 * Exposes the fragment from FragmentSelfProducer as a ViewModelStoreOwner, which Fragment
 * implements.
 */
package com.branotra.sm.ui.productlist

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreOwnerProducer(
    private val ownerProducer: FragmentSelfProducer,
) {
    operator fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
