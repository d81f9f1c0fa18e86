/*
 * Handles taps on one campaign row. Depending on clickType, it either passes the row's
 * InboxResponse to the adapter's host callback or opens a bottom sheet built from that response's
 * description and company id. The adapter creates one listener per clickable view on each bind, so
 * the response held here is the row's current item.
 */
package com.branotra.sm.ui.inbox.campaign;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.branotra.sm.data.model.response.campaign.InboxResponse;
import com.branotra.sm.ui.inbox.campaign.info.InboxCampaignInfoFragment;
import com.branotra.sm.util.ext.CommonViewExtensionsKt;

public final class CampaignClickListener implements View.OnClickListener {
    /**
     * The row's item, captured when the row is bound and never replaced.
     */
    public final InboxResponse response;
    public final CampaignsAdapter adapter;
    // 0 opens the campaign, any other value shows its info sheet
    public final int clickType;

    public CampaignClickListener(CampaignsAdapter adapter, InboxResponse response, int clickType) {
        this.clickType = clickType;
        this.adapter = adapter;
        this.response = response;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.clickType) {
            case 0:
                // The host is read at click time, not at construction, so a host set on the
                // adapter later still takes effect; while it is null, a tap does nothing.
                Function1<InboxResponse, Unit> callbackHub = this.adapter.host;
                if (callbackHub != null) {
                    InboxResponse inboxResponse = this.response;
                    // The open action is handed to the screen's host (its view model) for this
                    // row's response.
                    callbackHub.invoke(inboxResponse);
                    return;
                }
                return;
            default:
                Function1<InboxResponse, Unit> callbackHub2 = this.adapter.host;
                // The info sheet also opens only when the host is non-null, even though the host
                // itself is not called on this path.
                if (callbackHub2 != null) {
                    InboxResponse inboxResponse2 = this.response;
                    int companyId = inboxResponse2.getCompanyId();
                    String description = inboxResponse2.getDescription();
                    // The sheet is shown from the fragment that holds the clicked row.
                    Fragment fragment = FragmentManager.findFragment(view);
                    InboxCampaignInfoFragment inboxCampaignInfoFragment = new InboxCampaignInfoFragment();
                    Bundle bundle = new Bundle();
                    // The sheet receives its data only as arguments under these two keys; a null
                    // description is stored in the Bundle as it is.
                    bundle.putString("description", description);
                    bundle.putInt("company_id", companyId);
                    inboxCampaignInfoFragment.setArguments(bundle);
                    // The sheet is registered under this tag in the parent fragment manager of the
                    // fragment that owns the row.
                    inboxCampaignInfoFragment.show(fragment.getParentFragmentManager(), "InboxCampaignInfoFragment");
                    return;
                }
                return;
        }
    }
}
