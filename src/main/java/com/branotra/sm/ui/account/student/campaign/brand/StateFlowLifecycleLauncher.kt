/*
 * Collects the view model's readOnlyStateFlow into a new StudentCampaignStateCollector, passed 0,
 * only while the owner is at least in the given lifecycle state.
 */
package com.branotra.sm.ui.account.student.campaign.brand

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

internal suspend inline fun LifecycleOwner.launchStateFlowWhen(
    state: Lifecycle.State,
    bottomSheet: StudentCampaignDetailBottomSheet
) {
    repeatOnLifecycle(state) {
        bottomSheet.viewModel
            .readOnlyStateFlow
            .collect(StudentCampaignStateCollector(bottomSheet, 0))
    }
}
