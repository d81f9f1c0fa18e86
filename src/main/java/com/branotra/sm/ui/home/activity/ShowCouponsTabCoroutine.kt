/*
 * Switches the campaigns pager to its coupons tab through the activity's view model.
 */
package com.branotra.sm.ui.home.activity

import com.branotra.sm.ui.campaigns.root_pager.CampaignsTab

fun HomeActivity.showCouponsTab() {
    activityViewModel.storeIdHolder.value = CampaignsTab.Coupons
}
