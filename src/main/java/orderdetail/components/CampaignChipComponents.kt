/*
 * Turns campaign summaries into small coloured text chips for a basket item and lays them out in
 * one horizontal row. The list composable hands each summary to the chip composable. That
 * composable maps the summary's type string to text and colours, and caches the mapping per
 * summary. It draws a chip only when the mapping yields text. No state is shared between chips.
 */
package orderdetail.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.branotra.sm.data.model.BadgeValue
import app.campaign.CampaignSummary
import app.theme.Dimens
import app.theme.compose.ColorPalette2
import app.theme.compose.NeutralPalette
import app.theme.compose.WarmColorPalette
import app.logging2.AppLogger

@Composable
internal fun BasketItemCampaignChipItem(campaign: CampaignSummary) {
    // Keyed on campaign, so the mapping and the log call for unknown types run again only when a
    // different (non-equal) summary arrives, not on every recomposition.
    val data = remember(campaign) {
        // Matching is exact and case-sensitive: "great_price" or "GREAT_PRICE " falls through to
        // else. Types that pass campaignTitle show the server title, while DELIST_SALEABLE shows
        // the fixed badge value.
        when (campaign.type){
            "DELIST_SALEABLE" ->
                CampaignChipItemData(
                    chipText = BadgeValue.DELIST_SALEABLE.value,
                    chipBackgroundColor = WarmColorPalette.colorWarmLight,
                    chipTextColor = ColorPalette2.colorWhite,
                )
            "GREAT_PRICE" ->
                CampaignChipItemData()
            "PRICE_PROMOTED" ->
                CampaignChipItemData(
                    chipBackgroundColor = WarmColorPalette.colorWarmLight,
                )
            "SPECIAL_PROMOTED" ->
                CampaignChipItemData(
                    chipText = campaign.campaignTitle,
                    chipBackgroundColor = WarmColorPalette.colorWarmLight,
                    chipTextColor = ColorPalette2.colorWhite,
                )
            "NEW_PRODUCT" ->
                CampaignChipItemData()
            "CROSS_PROMOTED" ->
                CampaignChipItemData(
                    chipText = campaign.campaignTitle,
                    chipBackgroundColor = NeutralPalette.neutralTone4,
                    chipTextColor = ColorPalette2.colorWhite,
                )
            "CRM_DISCOUNT" ->
                CampaignChipItemData(
                    chipText = campaign.campaignTitle,
                    chipBackgroundColor = WarmColorPalette.colorWarmLight,
                    chipTextColor = ColorPalette2.colorWhite,
                )
            else -> {
                // The message does not include the unmatched type, so the log alone cannot tell
                // which value arrived.
                AppLogger.info("Unknown badge type value")
                CampaignChipItemData()
            }
        }
    }

    // When chipText is null, the composable emits nothing, so a campaign without text simply takes
    // up no chip.
    data?.chipText?.let { text ->
        Card(
            modifier = Modifier.heightIn(min = Dimens.chipMinHeight).height(IntrinsicSize.Max),
            shape = RoundedCornerShape(Dimens.chipCornerRadius),
            colors = CardDefaults.cardColors(
                containerColor = data.chipBackgroundColor,
            ),
        ) { Text(text = text, color = data.chipTextColor) }
    }
}

@Composable
internal fun BasketItemCampaignChipList(
    list: List<CampaignSummary>,
    modifier: Modifier,
) = LazyRow(
    modifier = modifier.fillMaxWidth(),
    horizontalArrangement = Arrangement.spacedBy(Dimens.chipSpacing),
    verticalAlignment = Alignment.CenterVertically,
) {
    // Items are looked up by index with no key, so a chip's identity is its position. Inserting a
    // campaign at the front shifts every chip's remembered mapping to a new summary.
    this.items(list.size) { BasketItemCampaignChipItem(campaign = list[it]) }
}
