/*
 * Maps raw campaign type strings to four fixed campaign kinds and each kind to an optional
 * icon-and-label chip. Parsing goes through find, and the resulting object is then asked for its
 * chip.
 */
package com.branotra.sm.data.campaign.model

import app.resources.DrawableIds
import app.resources.StringResources
import com.branotra.sm.compose.screen.campaigns.model.CampaignTypeChip

sealed class CampaignType(
    val default: String
) {

    data object IyiYasam : CampaignType("iyiyasam")

    data object Money : CampaignType("mny")

    data object TamBanaGore : CampaignType("tbg") {
        /**
         * A second code that find also resolves to TamBanaGore.
         */
        const val KKY = "tbgkky"
    }

    data object BrandCoop : CampaignType("brandCoop")

    companion object {
        /**
         * Matching is exact, so "tbgkky" and "tbg" both give TamBanaGore, while any unlisted
         * string gives null.
         */
        fun find(value: String): CampaignType? = when (value) {
            TamBanaGore.KKY, TamBanaGore.default -> TamBanaGore
            Money.default -> Money
            IyiYasam.default -> IyiYasam
            BrandCoop.default -> BrandCoop
            else -> null
        }
    }

    /**
     * BrandCoop gets no chip, and with no else branch a new subclass must be added here.
     */
    fun mapCampaignTypeChip(): CampaignTypeChip? = when (this) {
        BrandCoop -> null
        IyiYasam -> CampaignTypeChip(DrawableIds.ic_iyiyasam, StringResources.label_iyiyasam)
        Money -> CampaignTypeChip(DrawableIds.ic_mny, StringResources.label_mny)
        TamBanaGore -> CampaignTypeChip(DrawableIds.ic_tbg, StringResources.label_tbg)
    }
}
