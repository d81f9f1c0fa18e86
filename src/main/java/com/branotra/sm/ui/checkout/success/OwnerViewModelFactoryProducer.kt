/*
 * Returns the lazily resolved owner's default ViewModel factory when the owner provides one,
 * otherwise the checkout success fragment's own default factory; each call reads ownerDelegate,
 * forcing it on first use.
 */
package com.branotra.sm.ui.checkout.success

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

public class OwnerViewModelFactoryProducer(
    private val fragment: CheckoutSuccessFragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.let {
            it.defaultViewModelProviderFactory
        } ?: fragment.defaultViewModelProviderFactory
    }
}
