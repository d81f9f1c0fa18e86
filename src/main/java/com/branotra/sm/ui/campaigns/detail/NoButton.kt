package com.branotra.sm.ui.campaigns.detail

/** A linked instant discount or food coupon campaign with no call-to-action URL: no bottom button. */
object NoButton : CampaignDetailBase()
