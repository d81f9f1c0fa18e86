/*
 * Supplies the ViewModelProvider.Factory for view model lookup: the lazily resolved owner's
 * default factory when it has one, otherwise the bottom sheet's own default factory.
 */
package com.branotra.sm.ui.account.student.campaign.brand

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryLambda(
    private val fragment: StudentCampaignDetailBottomSheet,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory by {
    (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        ?: fragment.defaultViewModelProviderFactory
}
