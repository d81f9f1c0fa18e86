package com.branotra.sm.ui.cms

import androidx.lifecycle.ViewModelStoreOwner

/** Supplies the [ViewModelStoreOwner] created by [ownerProducer]. */
class OwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    /**
     * Calls the producer on every invocation; nothing is cached here.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
