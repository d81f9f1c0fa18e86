/*
 * Picks the ViewModel factory on demand: the owner's default factory if it provides one, otherwise
 * the fragment's own default factory.
 */
package com.branotra.sm.ui.lottery.cart.identityverification.agreement

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class AgreementFactoryProducer(
    private val fragment: AgreementTextFragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The owner is resolved lazily, only when a factory is first requested.
        val owner = ownerDelegate.value
        val factory = (owner as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory
        if (factory != null) return factory

        return fragment.defaultViewModelProviderFactory
    }
}
