/*
 * Adapts an untyped producer so that it returns a ViewModelStoreOwner, casting the result on each
 * call.
 */
package com.branotra.sm.ui.food

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducerLambda(private val ownerProducer: Function0<Any?>) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
