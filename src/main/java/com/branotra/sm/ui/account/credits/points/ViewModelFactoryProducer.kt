/*
 * Chooses the ViewModelProvider.Factory for a lazily created view model. It uses the owner behind
 * ownerDelegate, which is resolved only when invoke runs.
 */
package com.branotra.sm.ui.account.credits.points

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

class ViewModelFactoryProducer(
    fragment: MyPointsFragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {

    private val fragment: Fragment = fragment

    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        val factory = owner as? HasDefaultViewModelProviderFactory
        // If the owner offers no default factory, the fragment's own default factory is used, so a
        // factory is always returned.
        return factory?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
