/*
 * Returns the lazily resolved owner's default ViewModel factory when the owner offers one.
 * Otherwise it falls back to the SupportFragment's own default factory. Invoking it resolves the
 * Lazy owner.
 */
package com.branotra.sm.ui.account.support

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProducer(private val vmFactory: SupportFragment,
                               private val ownerDelegate: Lazy<@JvmSuppressWildcards ViewModelStoreOwner>) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return ownerDelegate.value.let { owner ->
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: vmFactory.defaultViewModelProviderFactory
        }
    }
}
