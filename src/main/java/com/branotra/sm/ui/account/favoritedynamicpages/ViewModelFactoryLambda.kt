/*
 * Supplies the ViewModelProvider.Factory for a lazily obtained owner, using the owner's default
 * factory when it offers one and otherwise the fragment's.
 */
package com.branotra.sm.ui.account.favoritedynamicpages

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelFactoryLambda(
    private val fragment: FavoriteDynamicPageFragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        // Prefer the owner's default factory, fall back to the fragment's one
        val factory = (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory
        // Reading ownerDelegate.value above resolves the lazy owner at this point if it has not
        // been resolved yet.
        if (factory != null) return factory
        return fragment.defaultViewModelProviderFactory
    }
}
