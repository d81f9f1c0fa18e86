/*
 * Supplies CreationExtras for building view models: the lazy owner's default extras when the owner
 * has them, otherwise CreationExtras.Empty.
 */
package com.branotra.sm.ui.account.student.campaign.reward

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class TbgCreationExtrasProvider(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {
    private val extrasProducer: (() -> CreationExtras?)? = null

    override fun invoke(): CreationExtras {
        // extrasProducer is always null, so each call reads the owner, resolving the lazy on first
        // use.
        return extrasProducer?.invoke() ?: ownerDelegate.value.let { owner ->
            if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
        }
    }
}
