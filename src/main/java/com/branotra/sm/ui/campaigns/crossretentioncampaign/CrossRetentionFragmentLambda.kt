/*
 * Returns the given fragment itself, for CrossRetentionOwnerLambda to use as owner.
 */
package com.branotra.sm.ui.campaigns.crossretentioncampaign

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class CrossRetentionFragmentLambda(
    private val fragment: CrossRetentionCampaignListFragment,
) : Lambda<Fragment>(0), Function0<Fragment> {
    override fun invoke() = fragment
}
