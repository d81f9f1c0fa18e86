/*
 * Combines three untyped lists and an optional eco-system campaign into the screen state: an empty
 * state when there is nothing to show, otherwise a success model. It works as a four-argument
 * suspend function and keeps only elements of the expected type from each list.
 */
package com.branotra.sm.ui.campaigns

import campaignui.CampaignsEmpty
import app.campaign.state.CampaignsSuccess
import com.branotra.sm.compose.screen.campaigns.model.CampaignsUIModel
import com.branotra.sm.data.model.response.campaign.EcoSystemCampaign
import com.branotra.sm.data.model.response.campaign.Campaign
import com.branotra.sm.compose.screen.campaigns.model.CampaignTypeChip
import com.branotra.sm.data.campaign.model.StaticCampaign

class CampaignsUiModelBuilder : suspend (List<*>, List<*>, EcoSystemCampaign?, List<*>) -> Any {

	override suspend fun invoke(
		sortedController: List<*>,
		sortedModel: List<*>,
		campaign: EcoSystemCampaign?,
		sortedType: List<*>
	): Any {
        // Only the first two lists decide emptiness. If both are empty, non-empty type chips and
        // any eco-system campaign are discarded.
        return if ((sortedController.isEmpty() && sortedModel.isEmpty())) {
            CampaignsEmpty
        } else {
            // filterIsInstance drops elements of other types, so a sortedModel holding two
            // Campaign objects and one String yields two campaigns.
            CampaignsSuccess(
                CampaignsUIModel(
                    sortedModel.filterIsInstance<Campaign>(),
                    sortedType.filterIsInstance<CampaignTypeChip>(),
                    sortedController.filterIsInstance<StaticCampaign>(),
                    campaign
                )
            )
        }
    }
}
