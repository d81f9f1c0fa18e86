/*
 * Memberless interface; Hilt_CampaignsPagerFragment casts its component to it, then to ScreenHost.
 */
package com.branotra.sm.ui.campaigns.root_pager;

public interface CampaignsPagerHost {
}
