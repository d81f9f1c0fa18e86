/*
 * Adapts FragmentOwnerProducer into a ViewModelStoreOwner producer: each invoke calls it and
 * returns the fragment, since a Fragment is a ViewModelStoreOwner.
 */
package com.branotra.sm.ui.food.orders.orderrate

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelStoreOwnerProducer(
    ownerProducer: FragmentOwnerProducer,
) : Lambda<ViewModelStoreOwner>(0), () -> ViewModelStoreOwner {
    private val ownerProducer: () -> Fragment = ownerProducer

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
