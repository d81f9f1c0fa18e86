/*
 * Supplies view-model creation extras from the activity hosting the campaigns fragment;
 * requireActivity throws IllegalStateException when the fragment is not attached.
 */
package com.branotra.sm.ui.campaigns

import androidx.lifecycle.viewmodel.CreationExtras

class ActivityViewModelExtrasProducer(
    private val fragment: CampaignsFragment
) : () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras)? = null
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
