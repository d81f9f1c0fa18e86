/*
 * A function object that returns the given bottom sheet as its Fragment.
 */
package com.branotra.sm.ui.account.student.campaign.brand

import androidx.fragment.app.Fragment

class FragmentOwnerLambda(
    private val fragment: StudentCampaignDetailBottomSheet
) : () -> Fragment by { fragment }
