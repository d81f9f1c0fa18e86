/*
 * Stores the cross-retention campaigns tab in storeIdHolder before setting the tab index to the
 * campaigns item.
 */
package com.branotra.sm.ui.home.activity

import com.branotra.sm.ui.campaigns.root_pager.CampaignsTab
import app.resources.ViewIds

internal suspend fun HomeActivity.openCampaignsCoroutine() {
    activityViewModel.storeIdHolder.value = CampaignsTab.CrossRetentionCampaigns

    activityViewModel.setTabIndex(ViewIds.action_campaigns)
}
