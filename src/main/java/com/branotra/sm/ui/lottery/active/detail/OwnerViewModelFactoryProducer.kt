/*
 * Chooses the ViewModel factory for the lazily resolved owner. It takes the owner's default
 * factory when the owner implements HasDefaultViewModelProviderFactory, and otherwise the
 * fragment's own default factory. Reading ownerDelegate.value resolves the owner if that has not
 * already happened.
 */
package com.branotra.sm.ui.lottery.active.detail

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class OwnerViewModelFactoryProducer(
    private val fragment: ActiveLotteryDetailFragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory = (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
    ?: fragment.defaultViewModelProviderFactory
}
