/*
 * Produces the ViewModelStoreOwner for view model lookups by invoking the wrapped
 * FragmentOwnerProducer2 and casting its result.
 */
package com.branotra.sm.ui.account.addresses

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelStoreOwnerProducer2(
    producer: FragmentOwnerProducer2
) : Lambda<ViewModelStoreOwner>(0), () -> ViewModelStoreOwner {
    private val ownerProducer: () -> Any = producer

    override operator fun invoke(): ViewModelStoreOwner {
        // The cast holds because the producer returns an androidx Fragment, which implements
        // ViewModelStoreOwner.
        return ownerProducer() as ViewModelStoreOwner
    }
}
