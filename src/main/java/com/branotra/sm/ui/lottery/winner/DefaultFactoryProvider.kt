package com.branotra.sm.ui.lottery.winner

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/** Uses the owner's default view model factory, or the fragment's when the owner has none. */
class DefaultFactoryProvider(
    private val fragment: WinnerLotteriesFragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelProvider.Factory?> {
    /**
     * Reads the lazy owner only when a factory is requested; an owner without a default factory
     * falls back to the fragment's.
     */
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
