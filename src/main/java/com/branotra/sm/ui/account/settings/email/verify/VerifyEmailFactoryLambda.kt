/*
 * Supplies a ViewModelProvider.Factory on demand, using the lazily resolved owner's default
 * factory when it has one and the fragment's own default factory otherwise.
 */
package com.branotra.sm.ui.account.settings.email.verify

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class VerifyEmailFactoryLambda(
    verifyEmailFragment: VerifyEmailFragment,
    ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    private val thisViewModels: Fragment = verifyEmailFragment
    private val ownerDelegate: Lazy<ViewModelStoreOwner> = ownerDelegate

    override fun invoke(): ViewModelProvider.Factory {
        // Reading the Lazy here resolves the owner only on the first factory request, so the owner
        // need not exist yet when this object is built.
        val owner = ownerDelegate.value
        val hasDefaultViewModelProviderFactory = owner as? HasDefaultViewModelProviderFactory
        if (hasDefaultViewModelProviderFactory != null) {
            val defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory.defaultViewModelProviderFactory
            // Owners that don't implement HasDefaultViewModelProviderFactory skip this branch and
            // fall through to the fragment's factory.
            if (defaultViewModelProviderFactory != null) {
                return defaultViewModelProviderFactory
            }
        }
        // Falls back to the fragment's own factory when the owner provides none
        return thisViewModels.defaultViewModelProviderFactory
    }
}
