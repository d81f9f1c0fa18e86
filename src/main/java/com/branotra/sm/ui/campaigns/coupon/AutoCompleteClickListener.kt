/*
 * Produces the CreationExtras a viewModels delegate hands to its factory, tried in turn from an
 * extras producer, the owner's defaults, then an empty set.
 */
package com.branotra.sm.ui.campaigns.coupon

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies the CreationExtras for the viewModels delegate, falling back to the owner's defaults.
 */
class AutoCompleteClickListener(
    private val `$ownerDelegate`: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    /**
     * Fixed at null, so invoke goes straight to the owner's defaults.
     */
    private val `$extrasProducer`: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras {
        // CreationExtras.Empty is used only when the owner has no default extras.
        return `$extrasProducer`?.invoke() ?: (`$ownerDelegate`.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
    }

}
