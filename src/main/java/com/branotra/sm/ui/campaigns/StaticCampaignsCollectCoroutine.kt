/*
 * When staticCampaignsShown is true, collects a snapshot-observed value derived from the grid
 * state and passes each distinct value to VisibleCampaignsCollector; otherwise it returns at once.
 */
package com.branotra.sm.ui.campaigns

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.snapshotFlow
import com.branotra.sm.compose.screen.campaigns.model.CampaignsUIModel
import com.branotra.sm.compose.screen.new_survey.SurveyActionInvoker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged

internal class StaticCampaignsCollectCoroutine(
    private val staticCampaignsShown: Boolean,
    private val gridState: LazyGridState,
    private val uiModel: CampaignsUIModel,
    private val fragment: CampaignsFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (staticCampaignsShown) {
            // One insertion-ordered, duplicate-free set is created per run and shared by every
            // emission of this collection, so its contents persist across emissions until the
            // coroutine runs again.
            val trackedIds = linkedSetOf<String>()
            snapshotFlow(SurveyActionInvoker(gridState, 13))
                .distinctUntilChanged()
                .collect(VisibleCampaignsCollector(gridState, uiModel, trackedIds, fragment))
        }
    }
}
