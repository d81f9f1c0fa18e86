/*
 * Builds pieces of a campaign screen in Compose: an animated progress bar with labels, a used
 * badge, a discount badge, a create-or-added card button and a campaign card. CampaignProgressView
 * turns a Progress into a clamped fraction that sizes a filled rounded bar. Its labels and text
 * color are chosen by the progress type and by how far the count has got. MoneyButtonCard and
 * UserCampaignItem read the current brand from LocalCompanyType. The UserCampaignItem card turns
 * campaign flags into the arguments of another UserCampaignItem overload and invokes what that
 * call returns inside the card.
 */
package com.branotra.sm.compose.screen.campaigns.components

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.Image
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import app.resources.DrawableIds
import app.resources.StringResources
import app.theme.compose.AccentPalette
import app.theme.compose.ColorPalette
import app.theme.compose.ColorPalette2
import app.theme.Dimens
import app.theme.LocalThemeExtras as LocalAppTypography
import app.theme.LocalCompanyType
import app.theme.compose.LocalThemeColors
import app.theme.compose.NeutralPalette

import com.branotra.sm.data.CompanyStore.CompanyType
import com.branotra.sm.data.model.response.campaign.Campaign
import com.branotra.sm.data.model.response.campaign.Progress
import com.branotra.sm.util.AppUtils
import com.branotra.sm.util.ext.hasAlternateBrandColors

import kotlin.math.roundToInt
import app.theme.AppTheme

/**
 * Draws a bar whose filled width is the animated ratio of current to target, with a start label
 * and an end label laid over it.
 */
@Composable
fun CampaignProgressView(
    progress: Progress,
    modifier: Modifier = Modifier.Companion
) {
    // Both values are rounded before any use, so the ratio and every label work on whole numbers,
    // e.g. target 9.6 becomes 10 and current 4.4 becomes 4, giving a fill of 0.4.
    val progressInt = progress.target.roundToInt()
    val currentProgressInt = progress.current.roundToInt()

    // The division is done in Float, so a target that rounds to 0 gives NaN for current 0, which
    // is replaced by 0, or Infinity for a positive current, which coerceIn clamps to 1; a current
    // above the target is also clamped to 1, and each change of the fraction animates over 800 ms.
    val animatedProgress by animateFloatAsState(
        targetValue = (currentProgressInt.toFloat() / progressInt).let { if (it.isNaN()) 0f else it }.coerceIn(
            0f,
            1f
        ),
        animationSpec = tween(
            durationMillis = 800,
            easing = FastOutSlowInEasing
        ),
        label = "Progress Animation"
    )
    // The Canvas and the Row are both children of this fixed-height Box, so the labels are drawn
    // over the filled bar and not beside it.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(color = Color.Companion.White)
            .padding(horizontal = Dimens.progressHorizontalPadding)
            .padding(Dimens.innerSpacing)
            .height(Dimens.progressBarHeight)
    ) {
        // Only the filled part is painted; the rest of the bar is the white background of the Box,
        // and the corner radius of half the height gives the fill rounded ends.
        Canvas(
            modifier = Modifier.Companion
                .fillMaxSize()
        ) {
            // Filled part of the bar follows the animated progress
            drawRoundRect(
                color = ColorPalette2.colorBorderGray,
                size = Size(size.width * animatedProgress, size.height),
                cornerRadius = CornerRadius(size.height / 2, size.height / 2)
            )
        }

        Row(
            modifier = Modifier.Companion
                .fillMaxWidth()
                .align(Alignment.Companion.Center),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Companion.CenterVertically,
        ) {
            // Show the start label based on progress type
            when (progress.type) {
                // For FREQUENCY the start label appears only while the rounded current count is 0,
                // so after the first purchase the left side has no label.
                Progress.Type.FREQUENCY ->
                    if (currentProgressInt == 0) {
                        Text(
                            text = stringResource(
                                StringResources.buy_the_first
                            ),
                            modifier = Modifier.Companion.padding(start = Dimens.contentSpacing),
                            color = ColorPalette2.colorTextSecondary,
                            style = AppTheme.typography.caption1.copy(fontSize = Dimens.progressTextSize)
                        )
                    }
                // SUM shows the current amount, with the rounded whole value multiplied by 100
                // before formatting, e.g. current 45.3 becomes 45 and then 4500.
                Progress.Type.SUM ->
                    Text(
                        text = stringResource(
                            StringResources.price_template_text,
                            AppUtils.formatCurrency(currentProgressInt * 100)
                        ),
                        modifier = Modifier.Companion.padding(start = Dimens.contentSpacing),
                        color = ColorPalette2.colorTextSecondary,
                        style = AppTheme.typography.caption1.copy(fontSize = Dimens.progressTextSize)
                    )
            }

            // The end label shows the pieces-to-complete template with the target while a
            // FREQUENCY count is 0, then a count such as "3/5". For SUM it shows the target
            // amount, formatted the same way as the start label.
            val campaignValue = when (progress.type) {
                Progress.Type.FREQUENCY -> {
                    if (currentProgressInt == 0) {
                        stringResource(
                            StringResources.complete_to_pieces,
                            progressInt
                        )
                    } else {
                        "$currentProgressInt/$progressInt"
                    }
                }

                Progress.Type.SUM -> {
                    stringResource(
                        StringResources.price_template_text,
                        AppUtils.formatCurrency(progressInt * 100)
                    )
                }
            }
            // This value is used as the text color of the end label. Only an exact match of
            // rounded current and target for FREQUENCY selects white, so 5/5 is white while 3/5
            // and 6/5 use the secondary color.
            val backgroundColor: Color = when (progress.type) {
                Progress.Type.FREQUENCY -> {
                    if (currentProgressInt == progressInt) {
                        ColorPalette2.colorWhite
                    } else {
                        ColorPalette2.colorTextSecondary
                    }
                }

                Progress.Type.SUM ->
                    ColorPalette2.colorTextSecondary
            }
            // Show the campaign value based on progress type
            Text(
                text = campaignValue,
                modifier = Modifier
                    .Companion
                    .padding(end = Dimens.contentSpacing),
                color = backgroundColor,
                style = AppTheme.typography.caption1.copy(fontSize = Dimens.progressTextSize)
            )
        }
    }
}

/**
 * A badge rounded only on its start corners, with a fixed fill and a darker fixed border; its
 * content color comes from the theme.
 */
@Composable
fun CampaignUsedBadge(modifier: Modifier = Modifier.Companion) {
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(
            topStart = Dimens.badgeCornerRadius,
            bottomStart = Dimens.badgeCornerRadius
        ),
        colors = CardDefaults.cardColors(
            containerColor = Color(0xFF792F8B),
            contentColor = LocalThemeColors.current.colorWhite
        ),
        border = BorderStroke(Dimens.badgeBorderWidth, Color(0xFF571567))
    ) {
        Text(text = stringResource(StringResources.campaign_used_badge_text))
    }
}

/**
 * Layout for the discount badge
 *
 * @param discountText Text to display in the discount badge
 * @param modifier Modifier for layout customization
 */
@Composable
fun DiscountLayout(
    discountText: String?,
    modifier: Modifier = Modifier
) {
    // A null text composes nothing at all, so callers can pass a missing discount without checking
    // it first.
    discountText ?: return
    Box(
        modifier = modifier
            .padding(
                top = Dimens.innerSpacing,
                end = Dimens.innerSpacing
            )
            .size(
                width = Dimens.discountBadgeWidth,
                height = Dimens.discountBadgeHeight
            )
    ) {
        // The badge image fills the whole fixed-size box and the text below is centred on top of
        // it.
        Image(
            painter = painterResource(DrawableIds.ic_money_badge),
            contentDescription = "Discount Image View",
            modifier = Modifier.Companion.fillMaxSize()
        )
        Text(
            text = discountText,
            modifier = Modifier.Companion
                .align(Alignment.Center)
                .fillMaxWidth()
                .padding(Dimens.discountTextPadding),
            style = LocalAppTypography.current.subtitle2.copy(
                color = LocalThemeColors.current.colorWhite,
                fontWeight = FontWeight.Bold
            ),
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Card button to create a campaign
 *
 * @param isAdded Whether the campaign is already added to the card
 * @param onClick Callback when the card is clicked
 * @param modifier Modifier for layout customization
 */
@Composable
fun MoneyButtonCard(
    isAdded: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier.Companion
) {
    // The brand is read here so that the card colors can switch for brands with alternate colors.
    val currentBrandType = LocalCompanyType.current
    val text = if (isAdded) {
        stringResource(StringResources.added_to_money_club_card)
    } else {
        stringResource(StringResources.create_your_campaign)
    }
    // Conditions are checked in order, so an added card always takes the added colors whatever the
    // brand. Added cards and alternate-brand cards share one container color and differ only in
    // content color.
    Card(
        colors = CardDefaults.cardColors(
            containerColor =
            when {
                isAdded -> Color(0x1402B61D)
                currentBrandType.hasAlternateBrandColors -> Color(0x1402B61D)
                else -> Color(0x14FF7F00)
            },
            contentColor =
            when {
                isAdded -> NeutralPalette.neutralTone3
                currentBrandType.hasAlternateBrandColors -> ColorPalette.Graphite
                else -> AccentPalette.accentTint4
            },
        ),
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = Dimens.outerSpacing)
            .padding(
                top = Dimens.contentSpacing,
                bottom = Dimens.outerSpacing,
            ),
        shape = RoundedCornerShape(Dimens.moneyCardCornerRadius),
        onClick = onClick,
    ) {
        // The label is bold only before the campaign is added, which sets the call to action apart
        // from the confirmation text.
        Text(
            text = text,
            modifier = Modifier.Companion
                .fillMaxWidth()
                .padding(Dimens.contentSpacing),
            fontWeight = if (isAdded) FontWeight.Normal else FontWeight.Bold,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Campaign item card for the user's campaigns
 *
 * @param campaign Campaign data
 * @param onAction Called with the campaign when the card is clicked
 * @param onItemClick Passed on to the card content
 * @param modifier Modifier for layout customization
 */
@Composable
fun UserCampaignItem(
    campaign: Campaign,
    onAction: (Campaign) -> Unit,
    onItemClick: (Campaign) -> Unit,
    modifier: Modifier = Modifier.Companion,
) {
    // Remember drawable resource based on current brand to avoid recomputation
    val currentBrandType = LocalCompanyType.current
    // Unlisted brands fall back to the sanalmarket placeholder, and remember recomputes only when
    // the brand changes.
    val placeholderResource = remember(currentBrandType) {
        when (currentBrandType) {
            CompanyType.ELEKTRONIK -> DrawableIds.ic_campaign_placeholder_ekstra
            CompanyType.HEMEN -> DrawableIds.ic_campaign_placeholder_hemen
            CompanyType.MACROCENTER -> DrawableIds.ic_campaign_placeholder_macro
            CompanyType.SANALMARKET -> DrawableIds.ic_campaign_placeholder_sanalmarket
            CompanyType.TAZEDIREKT -> DrawableIds.ic_campaign_placeholder_tazedirekt
            CompanyType.YEMEK -> DrawableIds.ic_campaign_placeholder_yemek
            CompanyType.MION -> DrawableIds.ic_campaign_placeholder_mion
            else -> DrawableIds.ic_campaign_placeholder_sanalmarket
        }
    }

    // Both flags are stored as integers, and only the exact value 1 counts as set; 0 or any other
    // number is treated as not activated or not used.
    val isActivated = campaign.optinFlag == 1
    val isUsed = campaign.promotionUsed == 1

    // A click on the outer card calls onAction with the campaign, while onItemClick is only passed
    // on to the inner content, which decides when it is called.
    Card(
        onClick = {
            onAction(campaign)
        },
        modifier = modifier
            .width(Dimens.campaignCardWidth),
        shape = RoundedCornerShape(Dimens.campaignCardCornerRadius),
        colors = CardDefaults.cardColors(containerColor = ColorPalette2.colorWhite),
        border = BorderStroke(Dimens.campaignCardBorderWidth, ColorPalette2.colorBorderGray)
    ) {
        // Activation becomes the selected state, and progress is shown only while the promotion
        // has not been used. The call's result is invoked straight away to produce the card
        // content.
        UserCampaignItem(
            campaign = campaign,
            selected = isActivated,
            onItemClick = onItemClick,
            placeholderRes = placeholderResource,
            showProgress = !isUsed
        )()
    }
}
