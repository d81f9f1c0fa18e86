/*
 * Picks the factory for view models scoped to a lazily resolved store owner.
 */
package com.branotra.sm.ui.survey

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerViewModelFactoryProducer(
    private val fragment: SurveyFragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    /**
     * Uses the owner's default factory when it has one, and otherwise falls back to the survey
     * fragment's own default factory.
     */
    override fun invoke(): ViewModelProvider.Factory =
        (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?:
        fragment.defaultViewModelProviderFactory
}
