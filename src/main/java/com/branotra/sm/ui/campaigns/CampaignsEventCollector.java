/*
 * Reacts to bus events for the campaigns screen through one FlowCollector whose id picks the
 * branch, reading the fragment's view model and analytics tracker each time an event arrives. A
 * login or registration refreshes special campaigns; a campaign added to the money card is
 * reported to analytics and reloads user banners. Both branches return Unit without suspending, so
 * the continuation argument is never used.
 */
package com.branotra.sm.ui.campaigns;

import com.branotra.sm.analytics.AnalyticsEventTask;
import com.branotra.sm.analytics.AnalyticsTracker;
import com.branotra.sm.analytics.model.ScreenViewEvent;
import com.branotra.sm.bus.BusEvent;
import com.branotra.sm.bus.CampaignAddedToMoneyCard;
import com.branotra.sm.bus.RegisteredOrLoggedInEvent;
import com.branotra.sm.data.campaign.model.CampaignType;
import com.branotra.sm.data.model.response.campaign.Campaign;
import kotlinx.coroutines.flow.FlowCollector;
import io.reactivex.Completable;

// Bus event handlers of CampaignsFragment; id selects login refresh (0) or campaign added (other).
public final class CampaignsEventCollector implements FlowCollector {
    public final int id;
    public final CampaignsFragment fragment;

    public CampaignsEventCollector(CampaignsFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation frame) {
        switch (id) {
            case 0:
                // The cast only checks the event type; its contents are not read, and an event of
                // another type here throws ClassCastException.
                RegisteredOrLoggedInEvent registeredEvent = (RegisteredOrLoggedInEvent) (BusEvent) obj;
                this.fragment.getCampaignsViewModel().refreshSpecialCampaigns(true);
                return kotlin.Unit.INSTANCE;
            default:
                CampaignAddedToMoneyCard campaignAddedToMoneyCard = (CampaignAddedToMoneyCard) (BusEvent) obj;
                CampaignType.Companion companion = CampaignType.Companion;
                // The campaign's raw type is mapped once to a CampaignType, which feeds both the
                // analytics task and the TamBanaGore check below.
                CampaignType campaignTypeFind = companion.find(companion, campaignAddedToMoneyCard.getCampaign().getType());
                CampaignsFragment campaignsFragment = this.fragment;
                AnalyticsTracker analyticsTracker = campaignsFragment.getAnalyticsTracker();

                Campaign campaign = campaignAddedToMoneyCard.getCampaign();
                // Completable.fromAction runs the task only when subscribed, so the send happens
                // when the tracker's execute subscribes to it.
                AnalyticsEventTask taskSendCampaignEvent = new AnalyticsEventTask(analyticsTracker, campaignTypeFind, campaign, 3);
                analyticsTracker.execute(Completable.fromAction(taskSendCampaignEvent));

                campaignsFragment.getCampaignsViewModel().loadUserBanners();

                // Only TamBanaGore campaigns also log a TBG screen view, and this comes after the
                // banner reload has been requested.
                if (campaignTypeFind instanceof CampaignType.TamBanaGore) {
                    ScreenViewEvent.TBG screenViewEvent = ScreenViewEvent.TBG.INSTANCE;
                    campaignsFragment.getAnalyticsTracker().trackScreenView(screenViewEvent);
                }

                return kotlin.Unit.INSTANCE;
        }
    }
}
