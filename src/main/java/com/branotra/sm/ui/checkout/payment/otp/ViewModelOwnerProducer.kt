/*
 * Casts the object produced by FragmentSelfProducer to ViewModelStoreOwner, and the cast throws
 * ClassCastException if that object is not an owner.
 */
package com.branotra.sm.ui.checkout.payment.otp

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelOwnerProducer(
    private val ownerProducer: FragmentSelfProducer,
) : Lambda<Any>(0), Function0<Any> {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
