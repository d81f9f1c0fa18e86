/*
 * Draws the eco-system campaign card and the pieces it is built from. EcoSystemCampaignCard sets
 * the green card shell and hands its column scope to campaignCardContent. That content lays out an
 * optional image, the text column with step badges, and a DiscountCard. EcoSystemCampaignBadges
 * draws one check icon or one outlined circle per step, and a click anywhere on the content row
 * returns the campaign to the caller.
 */
package com.branotra.sm.compose.screen.campaigns.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import coil3.compose.AsyncImage
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.painterResource

import app.company.RemoteConfig
import app.resources.DrawableIds
import app.theme.compose.ColorAliases2
import app.theme.compose.NeutralColorPalette
import app.theme.Dimens
import app.theme.LocalThemeExtras as LocalTypography
import app.theme.compose.NeutralPalette
import app.theme.compose.SoftColorPalette

import com.branotra.sm.data.model.response.campaign.CampaignStepsItem
import com.branotra.sm.data.model.response.campaign.EcoSystemCampaign

/**
 * Two centred lines in a bordered, elevated card, both in the same neutral tone. An empty string
 * still takes up its line, so the card keeps its size.
 */
@Composable
fun DiscountCard(
    primaryText: String,
    secondaryText: String,
) {
    Card(
        shape = RoundedCornerShape(Dimens.discountCardCornerRadius),
        colors = CardDefaults.cardColors(
            containerColor = NeutralColorPalette.colorCardSurface,
        ),
        elevation = CardDefaults.elevatedCardElevation(
            defaultElevation = Dimens.cardElevation,
        ),
        border = BorderStroke(Dimens.borderWidth, ColorAliases2.colorBorder),
    ) {
        // The horizontal padding and the top/bottom padding are applied separately, so the
        // vertical insets can differ from the side insets.
        Column(
            modifier = Modifier
                .padding(horizontal = Dimens.contentPadding)
                .padding(top = Dimens.topPadding, bottom = Dimens.bottomPadding),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = primaryText,
                style = LocalTypography.current.h2.copy(color = NeutralPalette.neutralTone4)
            )
            Text(
                text = secondaryText,
                style = LocalTypography.current.caption2.copy(color = NeutralPalette.neutralTone4)
            )
        }
    }
}

/**
 * A null or empty step list leaves an empty full-width row.
 */
@Composable
fun EcoSystemCampaignBadges(
    steps: List<CampaignStepsItem>?,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(Dimens.badgeSpacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Booleans sort false before true, so descending order puts completed steps first: [false,
        // true, false] becomes [true, false, false]. The sort is stable, so steps with the same
        // state keep their order. Keying on externalCampaignNo keeps each badge tied to its step
        // when the order changes.
        steps?.sortedByDescending { it.completed }?.forEach { step ->
            key(step.externalCampaignNo) {
                if (step.completed) {
                    // Tint null draws the drawable in its own colours. A null description keeps
                    // the badge out of accessibility announcements.
                    Icon(
                        painter = painterResource(DrawableIds.ic_solid_check_circle),
                        tint = null,
                        contentDescription = null,
                        modifier = Modifier.size(Dimens.badgeSize),
                    )
                } else {
                    // Drawn at the same badgeSize as the check icon, so both kinds of badge line
                    // up in the row.
                    UncompletedEcoSystemBadge()
                }
            }
        }
    }
}

/**
 * The title and image URL defaults are read from RemoteConfig.configMap on each composition where
 * the caller leaves them out. A missing or null entry becomes "", which later means no image and
 * the campaign's own title.
 */
@Composable
fun EcoSystemCampaignCard(
    campaign: EcoSystemCampaign,
    onClick: (EcoSystemCampaign) -> Unit,
    modifier: Modifier = Modifier,
    title: String = RemoteConfig.configMap["ecosystemMoneyTitle"] as String? ?: "",
    imageUrl: String = RemoteConfig.configMap["ecosystemMoneyImageUrl"] as String? ?: "",
) {
    val ecoSystemMoneyCardBackground = SoftColorPalette.colorSoftGreen
    // The padding sits outside the card's background, so it spaces stacked cards apart instead of
    // insetting their content.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = Dimens.contentPadding),
        shape = RoundedCornerShape(Dimens.cardCornerRadius),
        colors = CardDefaults.cardColors(
            containerColor = ecoSystemMoneyCardBackground,
        ),
    ) {
        // The Card's content lambda runs in a ColumnScope, and that is what lets this ColumnScope
        // extension be called here.
        campaignCardContent(
            onClick = onClick,
            campaign = campaign,
            imageUrl = imageUrl,
            title = title,
        )
    }
}

/**
 * Outlined circle that marks a step not yet completed.
 */
@Composable
fun UncompletedEcoSystemBadge(
    modifier: Modifier = Modifier,
) {
    Canvas(modifier = modifier.size(Dimens.badgeSize)) {
        // With no radius or centre given, the circle fills the canvas's smaller side, centred. The
        // stroke width is a Dp, so it is converted to pixels inside the DrawScope.
        drawCircle(
            color = ColorAliases2.colorBorder,
            style = Stroke(width = Dimens.borderWidth.toPx()),
        )
    }
}

/**
 * The eco-system card's body: image, title (remote config), the campaign's description and step
 * badges, and its total discount; a click anywhere reports the campaign. (Declared nowhere; built
 * from the card's parts in this file.)
 */
@Composable
private fun ColumnScope.campaignCardContent(
    onClick: (EcoSystemCampaign) -> Unit,
    campaign: EcoSystemCampaign,
    imageUrl: String,
    title: String,
) {
    // The clickable comes before the padding, so the padded margin is part of the touch target
    // too.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick(campaign) }
            .padding(Dimens.contentPadding),
        horizontalArrangement = Arrangement.spacedBy(Dimens.contentPadding),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // An empty URL, the config fallback included, skips the image entirely and the text column
        // starts at the row's edge. A shown image is twice the badge size.
        if (imageUrl.isNotEmpty()) {
            AsyncImage(model = imageUrl, contentDescription = null, modifier = Modifier.size(Dimens.badgeSize * 2))
        }
        // Weight 1f gives the text column whatever width the image and DiscountCard leave.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(Dimens.badgeSpacing),
        ) {
            // A non-empty title passed in wins. Otherwise the campaign's title is used, and a null
            // one shows as "".
            Text(text = title.ifEmpty { campaign.title.orEmpty() }, style = LocalTypography.current.body1)
            // A null or empty description adds no Text, so no extra spacedBy gap appears before
            // the badges.
            campaign.description?.takeIf { it.isNotEmpty() }?.let {
                Text(text = it, style = LocalTypography.current.caption2)
            }
            EcoSystemCampaignBadges(campaign.campaignSteps)
        }
        // Null discount or progress values become "", so the discount card is drawn even with no
        // figures.
        DiscountCard(primaryText = campaign.totalDiscount.orEmpty(), secondaryText = campaign.stepProgressLabel.orEmpty())
    }
}
