/*
 * Feeds ViewPager2 one fragment per entry in tabs, choosing the fragment class from each tab's
 * CampaignsTab ordinal.
 */
package com.branotra.sm.ui.campaigns.root_pager;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.branotra.sm.ui.campaigns.CampaignsFragment;
import com.branotra.sm.ui.campaigns.coupon.CouponFragment;
import com.branotra.sm.ui.campaigns.crossretentioncampaign.CrossRetentionCampaignListFragment;


import java.util.List;

public final class CampaignsPagerAdapter extends FragmentStateAdapter {

    /**
     * Must be set before the pager queries getItemCount, which reads its size.
     */
    public List<? extends CampaignsTab> tabs;

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public final Fragment createFragment(int i) {
        // Position selects the tab and the ordinal selects the class: with an ordinal-1 tab at
        // position 0, page 0 is a new CouponFragment.
        int ordinal = this.tabs.get(i).ordinal();
        if (ordinal == 0) {
            return new CampaignsFragment();
        }
        if (ordinal == 1) {
            return new CouponFragment();
        }
        if (ordinal == 2) {
            return new CrossRetentionCampaignListFragment();
        }
        throw new kotlin.NoWhenBranchMatchedException();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.tabs.size();
    }

    public CampaignsPagerAdapter(Fragment fragment) {
        super(fragment);
    }
}
