/*
 * Handles clicks on a user goal or campaign view by opening one of three destinations for the same
 * model: its deep link, a campaign details screen, or its call-to-action URL. Both link kinds go
 * through the fragment's deep link dispatcher with identical flags and differ only in the URL read
 * from the model.
 */
package com.branotra.sm.ui.home.fragment.ui;

import android.view.View;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;

import com.branotra.sm.data.model.UserGoalModel;
import com.branotra.sm.deeplink.DeepLinkArgs;
import com.branotra.sm.ui.campaigns.crossretentioncampaign.CrossRetentionCampaignDetailsFragment;
import fragmentnav.FragmentNavigator2;

public final class CampaignClickListener implements View.OnClickListener {
    // 0 opens the deep link, 1 opens the campaign details, others open the call-to-action link
    public final int kind;
    public final UserGoalModel $model;
    public final HomeFragment $fragment;

    public CampaignClickListener(UserGoalModel userGoalModel, HomeFragment homeFragment, int i) {
        this.kind = i;
        this.$model = userGoalModel;
        this.$fragment = homeFragment;
    }

    /**
     * This constructor always selects kind 1, the details screen, while the three-argument
     * constructor accepts any kind.
     */
    public CampaignClickListener(HomeFragment homeFragment, UserGoalModel userGoalModel) {
        this.kind = 1;
        this.$fragment = homeFragment;
        this.$model = userGoalModel;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                DeepLinkArgs deepLinkArgs = new DeepLinkArgs(this.$model.getDeepLink(), false, null, true, false);
                this.$fragment.getDeepLinkDispatcher().dispatch(deepLinkArgs);
                return;
            }
            case 1: {
                FragmentNavigator2 navigator = this.$fragment.getFragmentBackStackManager();
                kotlin.Pair[] pairs = new kotlin.Pair[1];
                UserGoalModel userGoalModel = this.$model;
                // getClass throws NullPointerException on a null model, so a missing model fails
                // before the fragment is created.
                userGoalModel.getClass();
                Fragment fragment = new CrossRetentionCampaignDetailsFragment();
                // The whole model goes into the arguments bundle under ARG_PARAMETERS. bundleOf
                // throws IllegalArgumentException if the model's type cannot be stored in a
                // Bundle.
                pairs[0] = new kotlin.Pair("ARG_PARAMETERS", userGoalModel);
                fragment.setArguments(BundleKt.bundleOf(pairs));
                navigator.push(fragment, false);
                return;
            }
            default: {
                DeepLinkArgs deepLinkArgs2 = new DeepLinkArgs(this.$model.getCallToActionUrl(), false, null, true, false);
                this.$fragment.getDeepLinkDispatcher().dispatch(deepLinkArgs2);
                return;
            }
        }
    }
}
