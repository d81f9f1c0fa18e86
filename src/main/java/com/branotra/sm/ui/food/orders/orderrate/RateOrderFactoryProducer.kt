/*
 * Produces the ViewModel factory for RateFoodOrderFragment. The lazy owner is resolved when
 * invoked, and its default factory is used when it offers one; otherwise the fragment's own
 * default factory is returned.
 */
package com.branotra.sm.ui.food.orders.orderrate

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class RateOrderFactoryProducer(
    private val fragment: RateFoodOrderFragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        return when (owner) {
            is HasDefaultViewModelProviderFactory -> {
                owner.defaultViewModelProviderFactory
            }
            else -> null
        } ?: fragment.defaultViewModelProviderFactory
    }
}
