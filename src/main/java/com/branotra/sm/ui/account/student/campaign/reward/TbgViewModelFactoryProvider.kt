/*
 * Chooses the ViewModelProvider.Factory: the owner's default factory if the owner offers one,
 * otherwise the sheet's own default factory.
 */
package com.branotra.sm.ui.account.student.campaign.reward

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class TbgViewModelFactoryProvider(
    private val sheet: StudentCampaignTbgDetailBottomSheet,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // ownerDelegate.value resolves the lazy owner on its first read.
        return ownerDelegate.value.let { owner ->
            if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelProviderFactory else sheet.defaultViewModelProviderFactory
        }
    }
}
