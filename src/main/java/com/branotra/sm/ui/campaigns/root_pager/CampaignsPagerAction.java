/*
 * Deferred actions for CampaignsPagerFragment, picked by type. Type 0 builds a
 * CampaignsPagerAdapter holding the view model's current tab list. Any other value runs
 * AppHelpers.setUpScreen with the title "Campaigns" and returns Unit.
 */
package com.branotra.sm.ui.campaigns.root_pager;

import kotlin.jvm.functions.Function0;

import app.location.bridge.AppHelpers;

import java.util.List;

import kotlin.Unit;

public final class CampaignsPagerAction implements Function0 {
    public final int type;
    public final CampaignsPagerFragment fragment;

    public CampaignsPagerAction(CampaignsPagerFragment campaignsPagerFragment, int i) {
        this.type = i;
        this.fragment = campaignsPagerFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0: {
                CampaignsPagerFragment pagerFragment = this.fragment;
                // Reads the tabs value once, at call time, and assigns it to the adapter.
                List tabs = (List) pagerFragment.getCampaignsViewModel().getTabs().getValue();
                CampaignsPagerAdapter adapter = new CampaignsPagerAdapter(pagerFragment);
                adapter.tabs = tabs;
                return adapter;
            }
            default:
                AppHelpers.setUpScreen(this.fragment, "Campaigns", true, null);
                return Unit.INSTANCE;
        }
    }
}
