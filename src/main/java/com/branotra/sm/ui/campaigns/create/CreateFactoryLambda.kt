/*
 * Supplies the factory for CreateCampaignFragment's view model. It uses the owner's default
 * factory when that owner has one, else the fragment's own.
 */
package com.branotra.sm.ui.campaigns.create

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class CreateFactoryLambda(
    private val fragment: CreateCampaignFragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    /**
     * Reading ownerDelegate.value here resolves the lazy owner the first time.
     */
    override fun invoke(): ViewModelProvider.Factory {
        // Use the owner's default factory, falling back to the fragment's default factory.
        return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
