/*
 * Returns the fragment that FragmentProducer yields as the ViewModelStoreOwner, so view models are
 * scoped to that fragment.
 */
package com.branotra.sm.ui.checkout.success

import androidx.lifecycle.ViewModelStoreOwner

public class ViewModelStoreOwnerProducer(
    private val ownerProducer: FragmentProducer
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner =
        ownerProducer.invoke()
}
