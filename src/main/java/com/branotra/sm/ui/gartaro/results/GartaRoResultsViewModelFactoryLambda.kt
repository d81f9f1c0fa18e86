/*
 * Supplies the ViewModelProvider.Factory for the results fragment's view models as a zero-argument
 * function. It uses the lazily resolved owner's default factory when the owner has one, and
 * otherwise uses the fragment's own default factory.
 */
package com.branotra.sm.ui.gartaro.results

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class GartaRoResultsViewModelFactoryLambda(
    private val fragment: GartaRoResultsFragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelProvider.Factory>(
    arity = 0
), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading value resolves the lazy owner on the first call.
        val owner = ownerDelegate.value
        val ownerFactory = owner as? HasDefaultViewModelProviderFactory
            ?: return fragment.defaultViewModelProviderFactory
        // The elvis operator also covers an owner that returns no default factory.
        return ownerFactory.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
