package com.branotra.sm.compose.screen.campaigns.components;

import com.branotra.sm.data.campaign.model.CampaignType;
import com.branotra.sm.data.model.response.campaign.Campaign;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.collections.CollectionsKt;

/**
 * Maps each emitted scroll position to its campaign's type and reports it to onTypeSelected. It never
 * suspends.
 */
public final class CampaignTypeCollector
        implements FlowCollector {
    public final List<Campaign> campaigns;
    public final Function1<? super CampaignType, Unit> onTypeSelected;

    public CampaignTypeCollector(List<Campaign> campaigns, Function1<? super CampaignType, Unit> function1) {
        this.campaigns = campaigns;
        this.onTypeSelected = function1;
    }

    @Override
    public final Object emit(Object object, Continuation continuation) {
        // Emitted values are (first visible index, offset) pairs; the index picks the campaign. If
        // no campaign is found, or its type is null or matches no CampaignType, nothing is reported.
        Campaign campaign = CollectionsKt.getOrNull(this.campaigns, ((Number) ((kotlin.Pair) object).getFirst()).intValue());
        if (campaign != null) {
            String type = campaign.getType();
            if (type != null) {
                CampaignType.Companion companion = CampaignType.Companion;
                CampaignType campaignType = companion.find(type);
                if (campaignType != null) {
                    this.onTypeSelected.invoke(campaignType);
                }
            }
        }
        return Unit.INSTANCE;
    }

}
