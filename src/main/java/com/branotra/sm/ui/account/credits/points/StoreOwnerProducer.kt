/*
 * On each invoke, calls the given FragmentProducer and casts the returned Fragment to
 * ViewModelStoreOwner, which fragments implement.
 */
package com.branotra.sm.ui.account.credits.points

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class StoreOwnerProducer(producer: FragmentProducer) : Lambda<ViewModelStoreOwner>(0), () -> ViewModelStoreOwner {
    private val ownerProducer: () -> Any? = producer

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
