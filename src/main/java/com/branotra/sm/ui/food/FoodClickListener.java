/*
 * Click listener for a user goal item on the food screen, whose action depends on kind. Kind 0
 * switches the selected company to the goal's target company, kind 1 opens the cross-retention
 * campaign details with the goal as their argument, and any other value publishes a deep link
 * built from the goal's call-to-action URL. The two-argument constructor always sets kind 1.
 */
package com.branotra.sm.ui.food;

import android.view.View;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;

import com.branotra.sm.data.CompanyStore;
import com.branotra.sm.data.model.UserGoalModel;
import com.branotra.sm.deeplink.DeepLinkArgs;
import com.branotra.sm.ui.campaigns.crossretentioncampaign.CrossRetentionCampaignDetailsFragment;
import fragmentnav.FragmentNavigator2;

import kotlin.Pair;

public final class FoodClickListener implements View.OnClickListener {
    public final int kind;
    public final UserGoalModel model;
    public final FoodFragment fragment;

    public FoodClickListener(UserGoalModel item, FoodFragment foodFragment, int i) {
        this.kind = i;
        this.model = item;
        this.fragment = foodFragment;
    }

    /**
     * Fixes kind at 1, so listeners built this way always open the campaign details.
     */
    public FoodClickListener(FoodFragment foodFragment, UserGoalModel item) {
        this.kind = 1;
        this.fragment = foodFragment;
        this.model = item;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                {
                    CompanyStore.CompanyType companyType = CompanyStore.CompanyType.Companion.fromId(this.model.getTargetCompany());
                    // A null result from fromId leaves the selected company unchanged and the
                    // click does nothing else.
                    if (companyType != null) {
                        this.fragment.getHomeViewModel().setSelectedCompany(companyType);
                    }
                    return;
                }
            case 1:
                {
                    FragmentNavigator2 fragmentNavigator2 = this.fragment.getFragmentStackManager();
                    Pair[] pairs = new Pair[1];
                    UserGoalModel item = this.model;
                    Fragment campaignFragment = new CrossRetentionCampaignDetailsFragment();
                    // The whole goal model goes into the bundle under ARG_PARAMETERS. bundleOf
                    // throws IllegalArgumentException if the model is not a type a Bundle can
                    // hold.
                    pairs[0] = new Pair("ARG_PARAMETERS", item);
                    campaignFragment.setArguments(BundleKt.bundleOf(pairs));
                    fragmentNavigator2.push(campaignFragment, false);
                    return;
                }
            default:
                {
                    // Only the URL comes from the model; null and 30 fill the other constructor
                    // arguments as they stand.
                    DeepLinkArgs deepLinkArgs = new DeepLinkArgs(this.model.getCallToActionUrl(), null, 30);
                    this.fragment.getDeepLinkHandler().publishNavigateTo(deepLinkArgs);
                    return;
                }
        }
    }
}
