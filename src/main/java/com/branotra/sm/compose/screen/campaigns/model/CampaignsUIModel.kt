/*
 * Holds the campaigns screen state: the user's campaigns with their type chips, static campaigns
 * and an optional eco-system campaign. @Stable lets Compose treat it as stable when skipping
 * recomposition.
 */
package com.branotra.sm.compose.screen.campaigns.model

import androidx.compose.runtime.Stable
import com.branotra.sm.data.campaign.model.StaticCampaign
import com.branotra.sm.data.model.response.campaign.Campaign
import com.branotra.sm.data.model.response.campaign.EcoSystemCampaign

@Stable
internal data class CampaignsUIModel(
    val userCampaigns: List<Campaign>,
    val userCampaignsTypeChips: List<CampaignTypeChip>,
    val staticCampaigns: List<StaticCampaign>,
    val ecoSystemCampaign: EcoSystemCampaign?
)
