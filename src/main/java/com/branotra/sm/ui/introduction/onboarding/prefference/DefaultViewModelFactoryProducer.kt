/*
 * Supplies a ViewModel factory on demand. It resolves the owner only when it is called, uses the
 * owner's default factory when the owner provides one, and otherwise uses the fragment's own
 * default factory.
 */
package com.branotra.sm.ui.introduction.onboarding.prefference

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class DefaultViewModelFactoryProducer(
    private val fragment: MacroOnboardingPreferenceFragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // Reading the Lazy here rather than in the constructor means the owner is only resolved
        // once a factory is actually requested.
        val owner = ownerDelegate.value
        val ownerVmFactory = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory

        return ownerVmFactory ?: fragment.defaultViewModelProviderFactory
    }
}
