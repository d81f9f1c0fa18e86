/*
 * Adapts a fragment producer to a ViewModelStoreOwner producer; each invoke calls ownerProducer
 * again, and any Fragment is a ViewModelStoreOwner.
 */
package com.branotra.sm.ui.account.orders.list

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Producer for ViewModelStoreOwner from a FragmentSelfProducer.
 */
internal class ViewModelStoreOwnerProducer(
    private val ownerProducer: () -> Fragment
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
