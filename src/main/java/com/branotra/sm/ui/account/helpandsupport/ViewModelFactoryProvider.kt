/*
 * Chooses the view-model factory: the owner's default factory when the owner supplies one,
 * otherwise the fragment's default factory. Reading owner.value resolves the lazy owner.
 */
package com.branotra.sm.ui.account.helpandsupport

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProvider(private val fragment: HelpAndSupportFragment, private val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = ((owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        ?: fragment.defaultViewModelProviderFactory)
}
