/*
 * Shows checkout discounts as a horizontal, lazily composed row of fixed-size cards, and reports
 * the discount the user taps back to the caller. CheckoutDiscountList reads the list and each
 * item's selectedDiscount flag from the UI state, then hands each model to CheckoutDiscountItem.
 * That card stacks a name or badge, the amount, a one-line description, a minimum-revenue or
 * applied label and an action button. No selection state is held here: both a tap on the card and
 * a tap on its button call the same callback with that card's model, and the caller decides what
 * changes.
 */
package app.checkout

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

import app.resources.DrawableIds
import app.resources.StringResources
import app.theme.Dimens
import app.theme.compose.LocalThemeColors
import app.theme.LocalThemeExtras
import app.theme.compose.NeutralPalette

import checkout.CheckoutDiscountListUiState

import com.branotra.sm.compose.common.badge.GlobalCouponBadge
import com.branotra.sm.data.model.request.checkout.discount.CheckoutDiscountModel
import com.branotra.sm.util.AppUtils
import app.theme.compose.ColorPalette2

/**
 * Entry point for the row; the same code string is passed to every card and becomes the text of
 * each card's button.
 */
@Composable
fun CheckoutDiscountList(
    uiState: CheckoutDiscountListUiState,
    onSelect: (CheckoutDiscountModel) -> Unit,
    code: String
) {
    // Cards are placed side by side with a fixed gap and scroll horizontally when they do not fit
    // the width.
    LazyRow(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(Dimens.SPACE_LARGE)
    ) {
        // Items are keyed by selectedDiscountCode, so Compose can keep each card's remembered
        // state with its discount when the list changes; the keys must be distinct within the
        // list.
        itemsIndexed(
            items = uiState.discounts,
            key = { _, item -> item.selectedDiscountCode }) { index, item ->

            val selected = item.selectedDiscount == true
            CheckoutDiscountItem(
                model = item,
                onClick = onSelect,
                code = code,
                index = index,
                selected = selected
            )
        }
    }
}

/**
 * Builds one card; index is passed through to the apply button only, and selected drives the
 * border, button and minimum-revenue styling.
 */
@Composable
private fun CheckoutDiscountItem(
    model: CheckoutDiscountModel,
    onClick: (CheckoutDiscountModel) -> Unit,
    code: String,
    index: Int,
    selected: Boolean
) {
    // The shape is remembered so one instance survives recomposition; the border, the card and the
    // apply button all use it, so their corners match.
    val shape = remember {
        RoundedCornerShape(Dimens.CORNER_RADIUS_DEFAULT)
    }
    // Paired with indication = null below, so a tap on the card shows no ripple but still fires
    // the callback.
    val interactionSource = remember { MutableInteractionSource() }

    val containerColor = ColorPalette2.colorWhite
    val cardColors = CardDefaults.cardColors(containerColor = containerColor)

    val cardElevation =
        CardDefaults.cardElevation(defaultElevation = Dimens.CARD_DEFAULT_ELEVATION)

    // A selected card gets a neutral-tone border and every other card a shadow-coloured one, while
    // the card itself stays white either way.
    Card(
        modifier = Modifier
            .width(Dimens.DISCOUNT_CARD_WIDTH)
            .height(Dimens.DISCOUNT_CARD_HEIGHT)
            .padding(top = Dimens.DISCOUNT_CARD_VERTICAL_PADDING)
            .border(
                width = Dimens.BORDER_THICKNESS_DEFAULT,
                color = if (selected) NeutralPalette.neutralTone3 else ColorPalette2.colorShadow,
                shape = shape
            )
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = { onClick(model) }
            ),
        shape = shape,
        colors = cardColors,
        elevation = cardElevation
    ) {
        val discountName = model.discountName
        val discountAmount = model.discountAmount
        // A null detail type counts as not a coupon, so the card falls back to showing the
        // discount name.
        val isCoupon = model.discountDetailType?.isAnyOfGlobal() == true
        // This modifier goes to DiscountLabel, which applies it either to the name text or to the
        // spacer that follows the badge, so the label area keeps the same size in both cases.
        val discountLabelModifier = Modifier
            .padding(start = Dimens.SPACE_LARGE)
            .widthIn(max = Dimens.DISCOUNT_CONTENT_LABEL_MAX_WIDTH)
            .height(Dimens.DISCOUNT_CARD_LABEL_HEIGHT)
            .padding(top = Dimens.DISCOUNT_CONTENT_TOP_PADDING)
        Column(
            modifier = Modifier.width(Dimens.DISCOUNT_CARD_WIDTH),
            verticalArrangement = Arrangement.spacedBy(Dimens.SPACE_LARGE)
        ) {
            DiscountLabel(
                modifier = discountLabelModifier,
                discountName = discountName,
                isCoupon = isCoupon
            )
            DiscountAmountText(
                discountAmount = discountAmount,
                modifier = Modifier
                    .padding(
                        start = Dimens.SPACE_LARGE,
                        top = Dimens.SPACE_MEDIUM,
                    )
                    .widthIn(max = Dimens.DISCOUNT_CARD_AMOUNT_MAX_WIDTH)
                    .height(Dimens.DISCOUNT_CARD_AMOUNT_HEIGHT)
                    .padding(top = Dimens.DISCOUNT_CARD_AMOUNT_TOP_PADDING)
            )
            // A null description becomes empty, and each newline becomes a space, so
            // "a\nb" turns into "a b".
            val descriptionShort = model.description.orEmpty().replace("\n", " ")
            // The text is cut to one line with an ellipsis, which is why newlines were flattened
            // first.
            DiscountShortDescriptionText(description = descriptionShort)
            // Below the description, this line shows either the applied label or the
            // minimum-revenue requirement, depending on selection.
            DiscountCartMinimumRevenueText(
                minRevenue = model.minRevenue,
                selected = selected
            )
            // The button repeats the card's click behaviour by calling the same onClick with this
            // model.
            DiscountApplyButton(
                onApply = onClick,
                selected = selected,
                shape = shape,
                discount = model,
                code = code,
                index = index
            )
        }
    }
}

/**
 * Draws the dark info drawable with start padding, clipped to a circle.
 */
@Composable
private fun DarkInfoIcon() {
    Image(
        painter = painterResource(DrawableIds.ic_info_dark),
        contentDescription = "Dark Info Icon",
        modifier = Modifier.padding(start = Dimens.INFO_ICON_START_PADDING).clip(CircleShape)
    )
}

@Composable
private fun DiscountApplyButton(
    onApply: (CheckoutDiscountModel) -> Unit,
    selected: Boolean,
    shape: RoundedCornerShape,
    discount: CheckoutDiscountModel,
    code: String,
    index: Int,
) {
    // Colours invert with selection: a selected button is white with black text and a
    // primary-coloured border, while an unselected one is black with white text and an unspecified
    // border colour.
    OutlinedButton(
        modifier = Modifier.height(Dimens.Margin28)
            .padding(horizontal = Dimens.SPACE_LARGE),
        colors = ButtonDefaults.outlinedButtonColors(
            containerColor = if (selected) ColorPalette2.colorWhite else ColorPalette2.colorBlack
        ),
        shape = shape,
        onClick = {
            onApply(discount)
        },
        contentPadding = PaddingValues(Dimens.DISCOUNT_CARD_BUTTON_PADDING),
        border = BorderStroke(
            Dimens.BORDER_THICKNESS_DEFAULT,
            if (selected) LocalThemeColors.current.primary else Color.Unspecified
        )
    ) {
        // Shows the shared code string on one line, ending in an ellipsis if it is longer than the
        // button.
        Text(
            text = code,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
            style = LocalThemeExtras.current.overline3.copy(
                color = if (selected) ColorPalette2.colorBlack else ColorPalette2.colorWhite,
            )
        )
    }
}

@Composable
private fun DiscountCartMinimumRevenueText(
    minRevenue: String?,
    selected: Boolean,
) {
    // Three cases: a selected card shows the applied label; otherwise a minRevenue such as "500"
    // fills the cart_min_revenue template; a null or blank value like "  " falls back to the
    // empty_String resource.
    Text(
        text = if (selected) stringResource(StringResources.label_applied_discount)
        else if (minRevenue.isNullOrBlank().not()) stringResource(
            id = StringResources.cart_min_revenue,
            minRevenue ?: ""
        )
        else stringResource(StringResources.empty_String),
        modifier = Modifier.padding(start = Dimens.SPACE_LARGE),
        overflow = TextOverflow.Ellipsis,
        softWrap = false,
        maxLines = 1,
        style = LocalThemeExtras.current.overline3.copy(
            color = if (selected) NeutralPalette.neutralTone3 else ColorPalette2.colorMidGray,
            fontSize = Dimens.FONT_SIZE_SMALL
        )
    )
}

@Composable
private fun DiscountShortDescriptionText(description: String) {
    Text(
        text = description,
        modifier = Modifier.padding(start = Dimens.SPACE_LARGE),
        overflow = TextOverflow.Ellipsis,
        softWrap = false,
        maxLines = 1,
        style = LocalThemeExtras.current.overline3.copy(
            color = ColorPalette2.colorMidGray,
        )
    )
}

@Composable
private fun DiscountAmountText(
    discountAmount: Int?,
    modifier: Modifier,
) {
    // A null amount renders as empty text; otherwise AppUtils formats the integer together with
    // the "TL" label.
    Text(
        text = if (discountAmount != null) AppUtils.formatPriceWithLabel(discountAmount, "TL") else "",
        modifier = modifier,
        textAlign = TextAlign.Center,
        style = LocalThemeExtras.current.overline3.copy(
            color = NeutralPalette.neutralTone3,
            fontSize = Dimens.DISCOUNT_AMOUNT_FONT_SIZE
        )
    )
}

// Coupons show a badge in place of the discount name.
@Composable
private fun DiscountLabel(
    modifier: Modifier,
    discountName: String?,
    isCoupon: Boolean
) {
    // Non-coupons show the name text with the given modifier; coupons show the badge, followed by
    // a spacer that takes over that modifier's size.
    if (isCoupon.not()) {
        DiscountNameText(modifier, discountName)
    } else {
        GlobalCouponBadge(null)
        Spacer(modifier = modifier)
    }

}

@Composable
private fun DiscountNameText(
    modifier: Modifier,
    discountName: String?
) {
    // A null name shows as empty text; long names are cut to one line with an ellipsis.
    Text(
        text = discountName ?: "",
        modifier = modifier,
        overflow = TextOverflow.Ellipsis,
        softWrap = false,
        maxLines = 1,
        style = LocalThemeExtras.current.body2.copy(
            color = ColorPalette2.colorTextSecondary,
            fontSize = Dimens.FONT_SIZE_SMALL
        )
    )
}
