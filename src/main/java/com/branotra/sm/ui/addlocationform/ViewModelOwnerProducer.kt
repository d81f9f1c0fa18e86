/*
 * Casts whatever the wrapped producer returns to ViewModelStoreOwner, and any other value throws
 * ClassCastException.
 */
package com.branotra.sm.ui.addlocationform

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProducer(
    private val ownerProducer: Function0<Any?>,
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke() as ViewModelStoreOwner
}
