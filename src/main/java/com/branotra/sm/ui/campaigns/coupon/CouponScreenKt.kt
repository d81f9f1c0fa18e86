/*
 * Builds the Compose coupon card shown for an inbox campaign response. CouponCard lays out three
 * parts in a row: a white left section with an optional coloured strip, a company logo and a
 * discount badge; a dashed vertical separator capped by two half-circle arcs; and a right section
 * that fills the remaining width and shows the campaign name. Tapping the card passes the whole
 * response to onClick. The logo follows the app's current company from LocalCompanyType, while the
 * strip colour follows the response's own companyType, so the two can differ.
 */
@file:JvmName("CouponScreenKt")

package com.branotra.sm.ui.campaigns.coupon

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.constraintlayout.compose.ConstraintLayout

import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.model.response.campaign.InboxResponse
import app.resources.DrawableIds
import app.resources.StringResources
import app.theme.Dimens
import app.theme.compose.NeutralPalette
import app.theme.compose.ThemeColorsView
import app.theme.compose.ColorPalette2
import app.theme.LocalCompanyType

/**
 * Draws a half-circle inside a box that is as wide as the separator. In Compose, arc angles start
 * at the 3 o'clock position and sweep clockwise, so 0° to 180° covers the lower half of the inner
 * box's oval. The outline is red when filled is true and black otherwise.
 */
@Composable
fun ArcWithBorderOnly(filled: Boolean) {
    Box(
        modifier = Modifier.size(Dimens.couponSeparatorWidth, Dimens.couponArcHeight)
    ) {
        Box(
            modifier = Modifier
                .size(Dimens.couponArcInnerWidth, Dimens.couponArcInnerHeight)
                .drawBehind {
                    // useCenter = true fills a solid white half-disc over whatever lies behind it.
                    // It is drawn first so that the outline below stays visible on top of the
                    // fill.
                    drawArc(
                        color = Color.White,
                        startAngle = 0f,
                        sweepAngle = 180f,
                        useCenter = true
                    )
                    // useCenter = false draws only the curved edge, with no straight chord across
                    // it. The stroke width is in pixels, not dp.
                    drawArc(
                        color = if (filled) Color.Red else Color.Black,
                        startAngle = 0f,
                        sweepAngle = 180f,
                        useCenter = false,
                        style = Stroke(width = 2f)
                    )
                }
        )
    }
}

/**
 * Padding comes before clickable in the modifier chain, so only the padded inner area reacts to
 * taps. The top, start and end padding strips do not respond. The bottom has no padding, so the
 * tappable area reaches the bottom edge.
 */
@Composable
fun CouponCard(response: InboxResponse, onClick: (InboxResponse) -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(Dimens.couponCardHeight)
            .background(color = ColorPalette2.colorGrayMedium)
            .padding(start = Dimens.couponCardPadding, top = Dimens.couponCardPadding, end = Dimens.couponCardPadding)
            .clickable(onClick = { onClick(response) }),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The order of these three calls sets the left-to-right layout; the right section's weight
        // takes whatever width the first two leave.
        CouponLeftSection(response)
        CouponSeparator()
        CouponRightSection(response)
    }
}

@Composable
fun CouponLeftSection(response: InboxResponse) {
    Row(
        modifier = Modifier.drawBehind {
            drawRect(color = Color.White)
        },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        // The strip appears only when response.companyType is non-null. In that case it uses the
        // primary colour of that company's theme. When companyType is null, no strip is drawn and
        // the column starts at the left edge.
        response.companyType?.let { ThemeColorsView(it.getComposeThemeColor()).primary }
            ?.let { couponBoxColor ->
                Box(
                    modifier = Modifier
                        .width(Dimens.couponColorStripWidth)
                        .fillMaxHeight()
                        .background(
                            color = couponBoxColor,
                            shape = RoundedCornerShape(
                                topStart = Dimens.couponCornerRadius,
                                bottomStart = Dimens.couponCornerRadius
                            )
                        ),
                )
            }

        // SpaceBetween pushes the logo to the top and the discount badge to the bottom of the
        // full-height column.
        Column(
            modifier = Modifier
                .width(Dimens.couponLeftSectionWidth)
                .fillMaxHeight()
                .background(color = Color.White)
                .padding(horizontal = Dimens.couponLeftSectionPadding, vertical = Dimens.couponLeftSectionPadding),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Logo of the company the app is currently themed for
            val logo = when (LocalCompanyType.current) {
                CompanyStore.CompanyType.SANALMARKET -> DrawableIds.ic_sanalmarket_logo
                CompanyStore.CompanyType.HEMEN -> DrawableIds.ic_hemen_logo
                CompanyStore.CompanyType.MACROCENTER -> DrawableIds.ic_macroonline_logo
                CompanyStore.CompanyType.ELEKTRONIK -> DrawableIds.ic_ekstra_service_selection
                CompanyStore.CompanyType.TAZEDIREKT -> DrawableIds.ic_tazedirekt_inbox_logo
                CompanyStore.CompanyType.YEMEK -> DrawableIds.ic_yemek_logo
                CompanyStore.CompanyType.KURBAN -> DrawableIds.ic_kurban_logo
                CompanyStore.CompanyType.MION -> DrawableIds.ic_mion_active
                // Any company type not listed here falls through to the else branch and shows the
                // SANALMARKET logo.
                CompanyStore.CompanyType.PET -> DrawableIds.ic_pet_logo_white
                else -> DrawableIds.ic_sanalmarket_logo
            }
            // ContentScale.Fit keeps the logo's aspect ratio inside the fixed logo box, so some of
            // the box may stay empty.
            Image(
                painter = painterResource(id = logo),
                contentDescription = "Company Logo",
                modifier = Modifier
                    .width(Dimens.couponLogoWidth)
                    .height(Dimens.couponLogoHeight),
                contentScale = ContentScale.Fit
            )
            DiscountSection(response)
        }
    }
}

/**
 * The RowScope receiver is needed for weight(1f), which makes this section take all the width left
 * after the fixed-width left section and separator. The ticket outline is drawn behind the
 * content.
 */
@Composable
fun RowScope.CouponRightSection(response: InboxResponse) {
    // Right main section
    val rightSectionModifier = Modifier
        .weight(1f)
        .fillMaxHeight()
        .background(color = Color.White)
        .drawBehind(TicketShapeDrawer(Dimens.couponOutlineWidth, Dimens.couponCornerRadius, ColorPalette2.colorShadow, Dimens.couponCornerRadius))
    // Padding is added after the background and drawBehind, so those cover the full area and only
    // the content is inset. The end inset uses the card padding rather than the right-section
    // padding.
    val rightSectionPaddedModifier = rightSectionModifier.padding(
        start = Dimens.couponRightSectionPadding,
        top = Dimens.couponRightSectionPadding,
        end = Dimens.couponCardPadding,
        bottom = Dimens.couponRightSectionPadding
    )
    ConstraintLayout(modifier = rightSectionPaddedModifier) {
        // Only the campaign name is placed, pinned to the top-start corner; a null name shows as
        // an empty string.
        val campaignNameRef = createRef()
        Text(
            text = response.name.orEmpty(),
            modifier = Modifier.constrainAs(campaignNameRef) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
            }
        )
    }

}

/**
 * Stacks a red-outlined arc at the top, a dashed line that stretches to fill the height between
 * them, and a black-outlined arc at the bottom.
 */
@Composable
fun CouponSeparator() {
    Column(
        modifier = Modifier
            .width(Dimens.couponSeparatorWidth)
            .fillMaxHeight()
            .background(color = Color.White),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        ArcWithBorderOnly(true)
        // weight(1f) gives the canvas all the height left between the two arcs. The dash pattern
        // draws 20 px, then leaves a 10 px gap, starting at the top. The line runs from y = 0 to
        // the full canvas height along x = 0.
        Canvas(
            modifier = Modifier
                .weight(1f)
                .width(Dimens.couponDashWidth),
            onDraw = {
                val pathEffect: PathEffect = PathEffect.dashPathEffect(intervals = floatArrayOf(20f, 10f), phase = 0f)
                drawLine(
                    color = Color.DarkGray,
                    start = Offset(0f, 0f),
                    end = Offset(0f, size.height),
                    strokeWidth = 10f,
                    pathEffect = pathEffect
                )
            }
        )
        ArcWithBorderOnly(false)
    }
}

@Composable
fun DiscountSection(response: InboxResponse) {
    Box(
        modifier = Modifier
            .width(Dimens.couponLogoWidth)
            .height(Dimens.couponDiscountHeight)
            .background(
                color = NeutralPalette.neutralTone6,
                shape = RoundedCornerShape(
                    topStart = Dimens.couponCornerRadius,
                    topEnd = Dimens.couponCornerRadiusSmall,
                    bottomEnd = Dimens.couponCornerRadiusSmall,
                    bottomStart = Dimens.couponCornerRadius
                )
            )
            .drawBehind {
                // This outline is a plain rectangle over the box bounds, drawn on top of the
                // rounded background. It does not follow the rounded corners.
                drawRect(color = Color.LightGray, style = Stroke(width = 1f))
            },
        contentAlignment = Alignment.Center
    ) {
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
            // For a percentage discount whose value prints as 15, the badge shows "15%". Otherwise
            // the printed value is split: the last two characters become the small fraction and
            // the rest becomes the large whole part. For example, "1250" shows "12" large and
            // ",50" small. A one-character value such as "5" leaves the large part empty and shows
            // ",5".
            val text = if (response.isPercentageDiscount()) {
                "${response.discountValue}%"
            } else {
                response.discountValue.toString().dropLast(2)
            }

            Text(
                text = text,
                color = NeutralPalette.neutralTone3,
                fontSize = Dimens.couponDiscountFontSize,
                fontWeight = FontWeight.Bold
            )
            // Only fixed-amount discounts get the stacked fraction and currency column to the
            // right of the large number.
            if (!response.isPercentageDiscount()) {
                Column(
                    modifier = Modifier.padding(start = Dimens.couponDecimalStartPadding),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Setting includeFontPadding = false removes Android's extra font padding, so
                    // the two small texts stack tightly beside the large number.
                    Text(
                        text = ",".plus(response.discountValue.toString().takeLast(2)),
                        modifier = Modifier.padding(bottom = Dimens.couponDecimalPadding),
                        color = NeutralPalette.neutralTone3,
                        fontSize = Dimens.couponDecimalFontSize,
                        fontWeight = FontWeight.SemiBold,
                        style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
                    )
                    // The currency label comes from string resources and sits under the fraction,
                    // inset slightly from its start.
                    Text(
                        text = stringResource(StringResources.currency),
                        modifier = Modifier.padding(start = Dimens.couponDecimalPadding),
                        color = NeutralPalette.neutralTone3,
                        fontSize = Dimens.couponDecimalFontSize,
                        fontWeight = FontWeight.SemiBold,
                        style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
                    )
                }
            }
        }
    }
}
