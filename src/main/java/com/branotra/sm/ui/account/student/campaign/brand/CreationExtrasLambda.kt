/*
 * Supplies CreationExtras for a view model lookup, trying a producer first, then the owner's
 * default extras, then empty extras.
 */
package com.branotra.sm.ui.account.student.campaign.brand

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasLambda(
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    // No extras producer is supplied, so the owner's default extras are used.
    private val extrasProducer: (() -> CreationExtras)? = null

    /**
     * Reading owner.value resolves the lazy owner on first call; an owner without a default
     * factory falls through to CreationExtras.Empty.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke()
            ?: (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
}
