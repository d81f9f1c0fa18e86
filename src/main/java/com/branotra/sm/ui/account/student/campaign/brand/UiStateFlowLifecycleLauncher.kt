/*
 * Collects the view model's readOnlyUiStateFlow into a new StudentCampaignStateCollector, passed
 * 1, only while the owner is in the given lifecycle state.
 */
package com.branotra.sm.ui.account.student.campaign.brand

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

internal suspend inline fun LifecycleOwner.launchUiStateFlowWhen(
    state: Lifecycle.State,
    bottomSheet: StudentCampaignDetailBottomSheet
) {
    repeatOnLifecycle(state) {
        bottomSheet.viewModel
            .readOnlyUiStateFlow
            .collect(StudentCampaignStateCollector(bottomSheet, 1))
    }
}
