/*
 * Loads all campaigns and publishes chips for their distinct types plus the campaigns regrouped by
 * type. It then starts a special-campaign check whose outcomes go to two CampaignsStateLambda
 * handlers.
 */
package com.branotra.sm.ui.campaigns

import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.campaign.model.CampaignType
import kotlinx.coroutines.CoroutineScope

class LoadCampaignsCoroutine(private val viewModel: CampaignsViewModel) : suspend (CoroutineScope) -> Unit {

	override suspend fun invoke(scope: CoroutineScope) {
		val data = NetworkResult.getOrThrow(viewModel.moneyRepository.getCampaigns())
		// The flag is set only after getOrThrow succeeds, and before the lists are published.
		viewModel.campaignsLoaded = true
		// Distinct campaign types in the order they first appear
		val type = data.map { obj -> CampaignType.find(obj.type) }.toSet().toList().filterNotNull()
		// Types whose find returns null are removed by filterNotNull, so their campaigns appear in
		// no group.
		viewModel.campaignTypeChips.value = type
			.mapNotNull { obj -> obj.mapCampaignTypeChip() }
		viewModel.campaignsByType.value =
			type.flatMap { campaignType -> data.filter { campaign -> CampaignType.find(campaign.type) == campaignType } }
		val attrs = viewModel.campaignRepository.checkForSpecialCampaigns().toObservable()
		viewModel.requestResponseHandler.sendRequest(attrs, CampaignsStateLambda(viewModel, 7), CampaignsStateLambda(viewModel, 8))
	}
}
