/*
 * Produces the view model owner by calling CrossRetentionFragmentLambda, so the owner is the list
 * fragment it wraps.
 */
package com.branotra.sm.ui.campaigns.crossretentioncampaign

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class CrossRetentionOwnerLambda(
    private val ownerProducer: CrossRetentionFragmentLambda,
) : Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
