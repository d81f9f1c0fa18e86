/*
 * Passes a detail fragment, built while a row was bound, to the adapter's campaignClickCallback
 * when the view is clicked.
 */
package app.tasks2;

import android.view.View;

import com.branotra.sm.ui.campaigns.detail.FullScreenCampaignDetailFragment;

public final class CampaignDetailClickListener implements View.OnClickListener {

	/**
	 * The header button sets this to 0 and task rows set it to 1; both switch branches make the
	 * same callback call with the stored fragment.
	 */
	public final int kind;
	public final EcoSystemCampaignAdapter adapter;
	public final FullScreenCampaignDetailFragment fragment;

	public CampaignDetailClickListener(EcoSystemCampaignAdapter adapter, FullScreenCampaignDetailFragment fragment, int kind) {

		this.kind = kind;
		this.adapter = adapter;
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {

		switch (kind) {
			case 0: {
				FullScreenCampaignDetailFragment detailFragment = fragment;
				adapter.campaignClickCallback.invoke(detailFragment);
				return;
			}
			default: {
				FullScreenCampaignDetailFragment detailFragment = fragment;
				adapter.campaignClickCallback.invoke(detailFragment);
			}
		}
	}
}
