/*
 * Callback for CampaignsPagerFragment selected by type. Type 0 forwards a DetailedState to the
 * star discount widget; any other value logs a screen-view event for the currently selected tab.
 */
package com.branotra.sm.ui.campaigns.root_pager;

import binding.CampaignsPagerBinding;

import kotlin.jvm.functions.Function1;

import com.branotra.sm.analytics.model.ScreenViewEvent;
import com.branotra.sm.ui.base.BaseBindingFragment;
import com.branotra.sm.ui.food.stardiscount.DetailedState;
import com.branotra.sm.ui.food.stardiscount.StarDiscountWidget;

import kotlin.Unit;

public final class CampaignsTabCallback implements Function1 {
    public final int type;
    public final CampaignsPagerFragment fragment;

    public CampaignsTabCallback(CampaignsPagerFragment campaignsPagerFragment, int i) {
        this.type = i;
        this.fragment = campaignsPagerFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int type = this.type;
        Unit unit = Unit.INSTANCE;
        BaseBindingFragment fragment = this.fragment;
        switch (type) {
            case 0: {
                // The argument must be a DetailedState, or the cast throws ClassCastException.
                DetailedState state = (DetailedState) obj;
                StarDiscountWidget widget = ((CampaignsPagerBinding) fragment.getBinding()).starDiscountWidget;
                widget.updateState(state);
                return unit;
            }
            default: {
                // The argument is ignored; the event comes only from the tab layout's selected
                // position, not from any CampaignsTab value.
                int selectedTabPosition = ((CampaignsPagerBinding) fragment.getBinding()).tabLayout.getSelectedTabPosition();
                CampaignsTab campaignsTab = CampaignsTab.Campaigns;
                ScreenViewEvent event;
                if (selectedTabPosition == 0) {
                    event = ScreenViewEvent.Campaigns.INSTANCE;
                } else if (selectedTabPosition == 1) {
                    event = ScreenViewEvent.Coupons.INSTANCE;
                } else {
                    // Any other position, such as the -1 that TabLayout reports when nothing is
                    // selected, logs nothing.
                    if (selectedTabPosition != 2) {
                        return unit;
                    }
                    event = ScreenViewEvent.CrossRetentionList.INSTANCE;
                }
                // Logs exactly one event per invocation for positions 0 to 2.
                fragment.getAnalyticsWorker().logScreenView(event);
                return unit;
            }
        }
    }
}
