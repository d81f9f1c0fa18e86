/*
 * Supplies a view model factory on demand: the owner's default factory when the owner provides
 * one, otherwise the settings fragment's default factory.
 */
package com.branotra.sm.ui.account.settings

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the owner's default [ViewModelProvider.Factory],
 * falling back to the fragment's default factory.
 */
class ViewModelFactoryProducer(
    fragment: SettingsFragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    /**
     * Kept as Fragment so the fallback reads defaultViewModelProviderFactory from it.
     */
    private val fragment: Fragment = fragment

    /**
     * Reading ownerDelegate.value resolves the lazy owner on the first call.
     */
    override fun invoke() = ownerDelegate.value.let { storeOwner ->
        (storeOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
