package com.branotra.sm.ui.campaigns

import app.ui.misc.ScreenViewViewModel

/**
 * Holds the inbox tab list and a flag telling whether the tabs were loaded.
 */
class CampaignsTabsState : ScreenViewViewModel() {

    /**
     * Fixed at construction: both filters are always present, with all-campaigns first.
     */
    val tabs = listOf<CouponTypeHolder>(
        AllCampaignsFilter.ALL,
        InboxCampaignsFilter.INBOX_CAMPAIGNS
    )

    var tabsLoaded: Boolean = false
}
