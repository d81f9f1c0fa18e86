/*
 * Wraps a FragmentSelfProducer as a ViewModelStoreOwner source, returning on each call the
 * fragment that producer yields.
 */
package com.branotra.sm.ui.food.badge

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelStoreOwnerProducer(
    producer: FragmentSelfProducer,
) : Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
    private val ownerProducer: () -> ViewModelStoreOwner = producer

    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
