/*
 * Logs campaign impressions for a lazy grid. On each emit it reads the grid's current layout, maps
 * visible items from index 1 onward to static campaigns, and measures how much of each item lies
 * inside the viewport. A fully visible campaign is sent once to the fragment's analytics tracker.
 * Its id then goes into the shared LinkedHashSet, so later emits skip it.
 */
package com.branotra.sm.ui.campaigns;

import androidx.compose.foundation.lazy.grid.LazyGridItemInfo;
import androidx.compose.foundation.lazy.grid.LazyGridLayoutInfo;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.ui.unit.IntOffset;

import kotlin.coroutines.Continuation;

import com.branotra.sm.analytics.AnalyticsTracker;
import com.branotra.sm.analytics.CampaignViewEvent;
import com.branotra.sm.compose.screen.campaigns.model.CampaignsUIModel;
import com.branotra.sm.data.campaign.model.StaticCampaign;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;
import io.reactivex.Completable;
import kotlin.collections.CollectionsKt;


public final class VisibleCampaignsCollector implements k {
    public final LazyGridState lazyGridState;
    public final CampaignsUIModel campaignsUIModel;
    /**
     * Ids already logged. The set is passed in, so it outlives this object and decides duplicates
     * for as long as the caller keeps the same set.
     */
    public final LinkedHashSet linkedHashSet;
    public final CampaignsFragment campaignsFragment;

    public VisibleCampaignsCollector(LazyGridState lazyGridState, CampaignsUIModel campaignsUIModel, LinkedHashSet linkedHashSet, CampaignsFragment campaignsFragment) {
        this.lazyGridState = lazyGridState;
        this.campaignsUIModel = campaignsUIModel;
        this.linkedHashSet = linkedHashSet;
        this.campaignsFragment = campaignsFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation2) {
        List list = (List) obj;
        LazyGridLayoutInfo layoutInfo = this.lazyGridState.getLayoutInfo();
        // Static campaigns start at grid index 1
        List<LazyGridItemInfo> campaignItems = new ArrayList<>();
        for (LazyGridItemInfo itemInfo : layoutInfo.getVisibleItemsInfo()) {
            if (itemInfo.getIndex() >= 1) {
                campaignItems.add(itemInfo);
            }
        }
        for (LazyGridItemInfo lazyGridItemInfo : campaignItems) {
            CampaignsUIModel campaignsUIModel = this.campaignsUIModel;
            // The grid index minus one gives the campaign's position. getOrNull returns null past
            // the end of the list, and such items are skipped.
            StaticCampaign staticCampaign = (StaticCampaign) CollectionsKt.getOrNull(campaignsUIModel.getStaticCampaigns(), lazyGridItemInfo.getIndex() - 1);
            if (staticCampaign == null) {
                continue;
            } else {
                int i = IntOffset.getY_impl(lazyGridItemInfo.getOffset_nOcc_ac());
                // The visible height is where the item's vertical span overlaps the viewport, and
                // the low 32 bits of the packed size hold the height. For example, an item at top
                // 900 with height 300, in a viewport from 0 to 1000, gives min(1200, 1000) -
                // max(900, 0) = 100. That is a fraction of 0.33, so nothing is logged. At top 100
                // the overlap is 300 of 300, a fraction of 1.0.
                int iMin = Math.min((int) (lazyGridItemInfo.getSize_YbymL2g() & 0xFFFFFFFFL) + IntOffset.getY_impl(lazyGridItemInfo.getOffset_nOcc_ac()), layoutInfo.getViewportEndOffset()) - Math.max(i, layoutInfo.getViewportStartOffset());
                if (iMin < 0) {
                    iMin = 0;
                }
                // A zero height gives 0/0, which is NaN in float division, so the test below fails
                // and nothing is logged.
                float fIntValue = ((float) iMin) / ((int) (lazyGridItemInfo.getSize_YbymL2g() & 0xFFFFFFFFL));
                boolean z2 = fIntValue >= 1.0f;
                Long lValueOf = new Long(staticCampaign.getId());
                LinkedHashSet linkedHashSet = this.linkedHashSet;
                boolean zContains = linkedHashSet.contains(lValueOf);
                // Report each fully visible campaign only once
                if (z2 && !zContains) {
                    CampaignsFragment campaignsFragment = this.campaignsFragment;
                    AnalyticsTracker analyticsWorker = campaignsFragment.getAnalyticsWorker();
                    // The event is wrapped in a Completable and handed to submit. The id is
                    // recorded right after, so the next emit skips this campaign whether or not
                    // the event has run yet.
                    analyticsWorker.submit(Completable.fromAction(new CampaignViewEvent(analyticsWorker, staticCampaign, lazyGridItemInfo.getIndex() - 1, 1)));
                    linkedHashSet.add(new Long(staticCampaign.getId()));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
