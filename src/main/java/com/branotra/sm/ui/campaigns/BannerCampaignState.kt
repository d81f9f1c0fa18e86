/*
 * Keeps an optional banner campaign in a ScreenViewViewModel subclass.
 */
package com.branotra.sm.ui.campaigns

import app.ui.misc.ScreenViewViewModel
import com.branotra.sm.data.campaign.model.StaticCampaign

class BannerCampaignState : ScreenViewViewModel() {

    var banner: StaticCampaign.BannerCampaign? = null
}
