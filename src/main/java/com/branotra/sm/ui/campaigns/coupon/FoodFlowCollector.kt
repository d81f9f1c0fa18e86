/*
 * Lazily picks the ViewModelProvider.Factory for a viewModels delegate of CouponFragment: the
 * owner's default factory when it offers one, otherwise the fragment's own.
 */
package com.branotra.sm.ui.campaigns.coupon

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the owner's default ViewModelProvider.Factory, falling back to the fragment's one.
 */
class FoodFlowCollector(
    private val `$this_viewModels`: CouponFragment,
    private val `$ownerDelegate`: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading the lazy value resolves the owner on first use; an owner without a default
        // factory falls through to the fragment.
        return (`$ownerDelegate`.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory
            ?: `$this_viewModels`.defaultViewModelProviderFactory
    }

}
