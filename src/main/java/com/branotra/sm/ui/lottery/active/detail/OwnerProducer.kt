/*
 * Adapts FragmentSelfProducer into a ViewModelStoreOwner producer, making the fragment itself the
 * store's owner.
 */
package com.branotra.sm.ui.lottery.active.detail

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducer(private val ownerProducer: FragmentSelfProducer) : Function0<ViewModelStoreOwner> {

    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke()
}
