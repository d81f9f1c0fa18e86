/*
 * Collects the view model's campaign events and hands them to a CampaignEventCollector bound to
 * the same grid state. Each event is handled in emission order, one at a time.
 */
package com.branotra.sm.ui.campaigns

import androidx.compose.foundation.lazy.grid.LazyGridState
import kotlinx.coroutines.CoroutineScope

class ScrollToTopCollector(
    private val fragment: CampaignsFragment,
    private val gridState: LazyGridState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Shared flow collection never completes
        fragment.campaignsViewModel.campaignEvents.collect(
            CampaignEventCollector(
                fragment,
                gridState
            )
        )
    }
}
