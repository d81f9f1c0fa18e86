package com.branotra.sm.ui.campaigns.root_pager

/** The pages of the campaigns pager, in page order (the pager and its events go by ordinal). */
enum class CampaignsTab {
    Campaigns,
    Coupons,
    CrossRetentionCampaigns,
}
