package com.branotra.sm.ui.account.settings.email

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Forwards each call to the given producer and adds no caching of its own.
 */
class ViewModelStoreOwnerProducer(producer: FragmentProducer) : () -> ViewModelStoreOwner
{
    val ownerProducer: () -> ViewModelStoreOwner = producer

    override fun invoke(): ViewModelStoreOwner
    {
        return ownerProducer.invoke()
    }
}
