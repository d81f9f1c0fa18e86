/*
 * Maps a campaign type to the chip shown for it, pairing an icon with a label. Brand cooperation
 * campaigns get no chip and map to null.
 */
package com.branotra.sm.compose.screen.campaigns.model

import app.resources.DrawableIds
import app.resources.StringResources
import com.branotra.sm.data.campaign.model.CampaignType

/**
 * Chips built here are always unselected. The when has no else branch, so every CampaignType case
 * needs a branch here or compilation fails.
 */
fun campaignTypeToChipType(campaignType: CampaignType): CampaignTypeChip? {
    return when (campaignType) {
        CampaignType.IyiYasam -> CampaignTypeChip(DrawableIds.ic_iyiyasam, StringResources.label_iyiyasam)
        CampaignType.BrandCoop -> null
        CampaignType.Money -> CampaignTypeChip(
            DrawableIds.ic_mny, StringResources.label_mny
        )

        CampaignType.TamBanaGore -> CampaignTypeChip(
            DrawableIds.ic_tbg, StringResources.label_tbg
        )
    }
}
