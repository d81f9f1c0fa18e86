/*
 * Wraps the clicked banner campaign as a BaseModel state value.
 */
package app.campaign.state

import com.branotra.sm.data.campaign.model.StaticCampaign

data class BannerClicked(val campaign: StaticCampaign.BannerCampaign) : BaseModel()
