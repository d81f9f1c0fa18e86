/*
 * Chooses the ViewModel factory for the thanks sheet. It prefers the lazily resolved owner's
 * default factory and falls back to the thanks fragment's own default factory when the owner has
 * none.
 */
package com.branotra.sm.ui.nps

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class NpsThanksFactoryProducer(
    private val fragment: NpsSurveyThanksBottomSheetDialogFragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override operator fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
