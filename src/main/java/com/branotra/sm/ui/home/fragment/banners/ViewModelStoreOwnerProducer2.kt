/*
 * Adapts FragmentOwnerProducer2's result to ViewModelStoreOwner with a hard cast rather than a
 * safe one.
 */
package com.branotra.sm.ui.home.fragment.banners

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelStoreOwnerProducer2(private val ownerProducer: FragmentOwnerProducer2) :
    Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}
