/*
 * Turns the fragment returned by a FragmentOwnerProducer into a ViewModelStoreOwner by casting,
 * calling the producer on each invocation.
 */
package com.branotra.sm.ui.productdetail

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelStoreOwnerProducer(private val ownerProducer: FragmentOwnerProducer) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}
