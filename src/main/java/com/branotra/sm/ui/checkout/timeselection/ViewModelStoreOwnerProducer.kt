/*
 * Wraps an owner lambda as a Function0, calling it afresh on each invoke without caching.
 */
package com.branotra.sm.ui.checkout.timeselection

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) : Function0<ViewModelStoreOwner> {

    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
