/*
 * Click handler for the expired-campaign fragment whose action depends on kind: 0 pops the
 * fragment's back stack, and any other value pops and then pushes a new CampaignsFragment.
 */
package app.ui.campaigns2;

import android.view.View;

import com.branotra.sm.ui.campaigns.CampaignsFragment;
import com.branotra.sm.ui.campaigns.exipredcampaign.ExpiredCampaignFragment;

import fragmentnav.FragmentNavigator2;

public final class ExpiredCampaignClickListener implements View.OnClickListener {
    public final int kind;
    public final ExpiredCampaignFragment fragment;

    public ExpiredCampaignClickListener(ExpiredCampaignFragment expiredCampaignFragment, int kind) {
        this.kind = kind;
        this.fragment = expiredCampaignFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ExpiredCampaignFragment expiredCampaignFragment = this.fragment;
        switch (this.kind) {
            case 0:
                expiredCampaignFragment.getFragmentBackStackManager().pop(false);
                break;
            default:
                CampaignsFragment campaignsFragment = new CampaignsFragment();
                FragmentNavigator2 navigator = expiredCampaignFragment.getFragmentBackStackManager();
                // Pop runs before push, so it acts on the stack as it was and not on the newly
                // pushed campaigns fragment.
                navigator.pop(false);
                navigator.push(campaignsFragment, true);
                break;
        }
    }
}
