/*
 * Picks the ViewModelProvider.Factory for an owner that is resolved lazily. It uses the owner's
 * default factory when the owner implements HasDefaultViewModelProviderFactory, and otherwise the
 * default factory of the given BannerGoogleMapFragment.
 */
package com.branotra.sm.ui.home.fragment.banners

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProvider(
    private val thisViewModels: BannerGoogleMapFragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override operator fun invoke(): ViewModelProvider.Factory {
        // An owner without a default factory yields null here, which sends the elvis operator to
        // the fragment's factory.
        return ownerDelegate.value?.let {
            if (it is HasDefaultViewModelProviderFactory) {
                it.defaultViewModelProviderFactory
            } else {
                null
            }
        } ?: thisViewModels.defaultViewModelProviderFactory
    }
}
