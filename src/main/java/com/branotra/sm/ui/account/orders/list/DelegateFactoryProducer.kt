/*
 * Picks the ViewModel factory for a lazily resolved owner: the owner's own default factory when it
 * implements HasDefaultViewModelProviderFactory, otherwise the order-list fragment's default
 * factory.
 */
package com.branotra.sm.ui.account.orders.list

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Producer for delegate-owned ViewModel factory with fragment fallback.
 */
internal class DelegateFactoryProducer(
    private val fragment: OrderListFragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
        ?.defaultViewModelProviderFactory
        ?: fragment.defaultViewModelProviderFactory
}
