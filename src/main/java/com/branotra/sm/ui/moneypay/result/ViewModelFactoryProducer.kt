/*
 * Chooses the ViewModelProvider.Factory for a view model request. The owner's default factory is
 * used when the lazily resolved owner provides one, and the fragment's own default factory is used
 * otherwise.
 */
package com.branotra.sm.ui.moneypay.result

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProducer(
    fragment: MoneyGoldSubscriptionResultFragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    private val thisViewModels: Fragment = fragment

    /**
     * Reading ownerDelegate.value here resolves the lazy owner only when a factory is actually
     * requested.
     */
    override fun invoke(): ViewModelProvider.Factory =
        (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: thisViewModels.defaultViewModelProviderFactory
}
