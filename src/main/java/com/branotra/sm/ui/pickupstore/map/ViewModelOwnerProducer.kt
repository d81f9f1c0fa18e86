/*
 * Adapts an untyped owner producer by casting its result; a result that is not an owner makes the
 * cast throw.
 */
package com.branotra.sm.ui.pickupstore.map

import androidx.lifecycle.ViewModelStoreOwner

@Suppress("FunctionName")
class ViewModelOwnerProducer(private val ownerProducer: () -> Any?) :
    () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner

}
