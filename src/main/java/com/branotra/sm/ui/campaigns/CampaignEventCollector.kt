/*
 * Handles campaign UI events for CampaignsFragment. A banner click stores the campaign on the page
 * view model and publishes a deep link. An enrollment submits an analytics task. An idle event
 * scrolls the grid back to its first item.
 */
package com.branotra.sm.ui.campaigns

import androidx.compose.foundation.lazy.grid.LazyGridState
import app.campaign.state.BannerClicked
import app.campaign.state.CampaignEnrolled
import campaignui.CampaignEvent
import app.campaign.state.IdleEvent
import com.branotra.sm.analytics.AnalyticsEventTask2
import com.branotra.sm.data.campaign.model.CampaignType
import com.branotra.sm.deeplink.DeepLinkArgs
import kotlinx.coroutines.flow.FlowCollector
import io.reactivex.Completable

class CampaignEventCollector(
    private val fragment: CampaignsFragment,
    private val gridState: LazyGridState
) : FlowCollector<CampaignEvent> {
    override suspend fun emit(value: CampaignEvent) {
        when (value) {
            is BannerClicked -> {
                val campaign = value.campaign

                val banner = campaign.banner
                (fragment.pageViewModel.value as BannerCampaignState).banner = campaign
                // A null callToActionUrl becomes an empty string, so a link is still resolved and
                // published.
                val resolve = DeepLinkArgs(banner.callToActionUrl ?: "")

                fragment.deepLinkDispatcher.resolveAndPublish(resolve)
            }

            is CampaignEnrolled -> {
                val campaign = value.campaign
                val analyticsWorker = fragment.analyticsWorker
                val analyticsEvent = CampaignType.find(campaign.type)
                // Completable.fromAction runs the task only when the Completable is subscribed, so
                // the worker controls when the analytics event is sent.
                analyticsWorker.submit(
                    Completable.fromAction(AnalyticsEventTask2(analyticsWorker, analyticsEvent, campaign, 3))
                )
            }

            IdleEvent -> {
                // scrollToItem suspends until the grid has moved to index 0.
                gridState.scrollToItem(0)
            }
        }
    }
}
