/*
 * Supplies the ViewModelProvider.Factory for a fragment's view models. It uses the lazily resolved
 * owner's default factory when that owner provides one, and otherwise falls back to the fragment's
 * own default factory.
 */
package com.branotra.sm.ui.account.addresses

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class DefaultViewModelFactoryLambda(
    fragment: InvoiceAddressListFragment,
    private val `$owner$delegate`: kotlin.Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
    private val `$this_viewModels`: Fragment = fragment

    public override operator fun invoke(): ViewModelProvider.Factory {
        // Reading value resolves the lazy owner on the first call, and later calls reuse the same
        // owner.
        val owner = `$owner$delegate`.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelProviderFactory
        } else {
            `$this_viewModels`.defaultViewModelProviderFactory
        }
    }
}
