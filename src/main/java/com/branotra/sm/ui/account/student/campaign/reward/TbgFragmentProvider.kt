/*
 * Hands back the same detail sheet on each call, serving as a Fragment producer.
 */
package com.branotra.sm.ui.account.student.campaign.reward

import androidx.fragment.app.Fragment

class TbgFragmentProvider(
    private val fragment: StudentCampaignTbgDetailBottomSheet,
) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
