/*
 * Builds a cart coupon card and its action button. CouponCard derives a CouponButtonState from
 * isUsed and hasRevenueGap, then picks the icon, discount label, shortened title and background
 * colour before handing them to CouponCardContent. CouponActionButton maps the same state to
 * colours, padding and which of the three listeners a click calls. Clicks on both the card and the
 * button pass through rememberDebouncedClick. Colours travel as Long values inside
 * CouponActionButtonColor, and the label reads them through CouponContentColorProducer.
 */
package com.branotra.sm.compose.screen.food.cart.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.branotra.sm.data.model.CartCouponModel
import com.branotra.sm.util.AppUtils
import com.branotra.sm.util.rememberDebouncedClick
import app.resources.DrawableIds
import app.theme.compose.ColorPalette2
import app.theme.Dimens

/**
 * CouponCard cuts titles longer than this many characters to this length and appends "...".
 */
private const val COUPON_MAX_CHAR_COUNT = 18

@Composable
fun CouponActionButton(
    index: Int,
    model: CartCouponModel,
    state: CouponButtonState,
    onCouponApplyClickListener: (CartCouponModel, Int) -> Unit,
    onCouponCopyClickListener: (CartCouponModel, Int) -> Unit,
    onCouponDetailClickListener: (CartCouponModel, Int) -> Unit
) {
    // Color.value is a packed ULong, and toLong keeps its bits, so toULong later rebuilds the same
    // Color. USABLE and NEED_MORE_PRODUCT share white on secondary text, and USED is white text on
    // a transparent container.
    val buttonColors = remember(state) {
        when (state) {
            CouponButtonState.USABLE,
            CouponButtonState.NEED_MORE_PRODUCT -> CouponActionButtonColor(
                Color.White.value.toLong(), // containerColor
                ColorPalette2.colorTextSecondary.value.toLong() // contentColor
            )

            CouponButtonState.USED -> CouponActionButtonColor(
                Color.Transparent.value.toLong(), // containerColor
                Color.White.value.toLong() // contentColor
            )
        }
    }

    // Keyed on the state, model, index and all three listeners, so the lambda is rebuilt whenever
    // any of them changes and does not call an outdated listener.
    val couponActionClick = remember(
        state,
        onCouponApplyClickListener,
        model,
        index,
        onCouponCopyClickListener,
        onCouponDetailClickListener
    ) {
        {
            // USABLE applies the coupon, NEED_MORE_PRODUCT copies it and USED opens its details.
            // Because the when has no else branch, adding a CouponButtonState value requires a
            // branch here.
            when (state) {
                CouponButtonState.USABLE -> onCouponApplyClickListener(model, index)
                CouponButtonState.NEED_MORE_PRODUCT -> onCouponCopyClickListener(model, index)
                CouponButtonState.USED -> onCouponDetailClickListener(model, index)
            }
        }
    }

    val debouncedOnClick = rememberDebouncedClick(couponActionClick)

    val shape = RoundedCornerShape(Dimens.padding)
    // The horizontal padding differs by state: medium for USABLE, small for NEED_MORE_PRODUCT and
    // large for USED.
    val horizontalPaddingDp = when (state) {
        CouponButtonState.USABLE -> Dimens.medium
        CouponButtonState.NEED_MORE_PRODUCT -> Dimens.small
        CouponButtonState.USED -> Dimens.large
    }

    val paddingValues = PaddingValues(
        horizontal = horizontalPaddingDp,
        vertical = Dimens.horizontal
    )
    // Only the container colour is set here. The label gets its colour directly from the colour
    // producer in CouponActionButtonContent, so the label does not take the button's default
    // content colour.
    val buttonColorsState = ButtonDefaults.buttonColors(
        containerColor = Color(buttonColors.containerColor.toULong()),
    )

    Button(
        onClick = debouncedOnClick,
        shape = shape,
        colors = buttonColorsState,
        contentPadding = paddingValues,
        modifier = Modifier
            .height(Dimens.buttonHeight)
            .widthIn(max = Dimens.buttonMaxWidth),
        content = { CouponActionButtonContent(state, buttonColors) }
    )
}

@Composable
fun CouponCard(
    index: Int,
    model: CartCouponModel,
    isUsed: Boolean,
    onCouponApplyClickListener: (CartCouponModel, Int) -> Unit,
    onCouponCopyClickListener: (CartCouponModel, Int) -> Unit,
    onCouponDetailClickListener: (CartCouponModel, Int) -> Unit,
    modifier: Modifier = Modifier
) {
    // isUsed is checked first, so a selected coupon shows USED even when hasRevenueGap is true.
    val couponButtonState = remember(isUsed, model) {
        when {
            isUsed -> CouponButtonState.USED
            model.hasRevenueGap -> CouponButtonState.NEED_MORE_PRODUCT
            else -> CouponButtonState.USABLE
        }
    }

    val couponIcon = remember(couponButtonState, model.isGlobal) {
        when {
            couponButtonState == CouponButtonState.USED -> DrawableIds.ic_coupon_used
            // The comparison with true treats a null isGlobal as not global, which gives the
            // for-you icon.
            model.isGlobal == true -> DrawableIds.ic_coupon_global
            else -> DrawableIds.ic_coupon_for_you
        }
    }

    val couponPrice = remember(model.discountType, model.discountValue) {
        when {
            // For example, a percentage coupon with discountValue 15 shows "15%". Any other
            // discount type is formatted by AppUtils.toWholeUnits.
            model.discountType.isPercentage() -> "${model.discountValue}%"
            else -> AppUtils.toWholeUnits(model.discountValue)
        }
    }

    val title = remember(model.title) {
        when {
            // For example, a 20-character title keeps its first 18 characters, drops any trailing
            // spaces and gains "...", while a title of exactly 18 characters is shown unchanged.
            model.title.length > COUPON_MAX_CHAR_COUNT -> "${model.title.take(COUPON_MAX_CHAR_COUNT).trim()}..."
            else -> model.title
        }
    }

    // Renk Hesaplama
    val targetBackgroundColor = remember(couponButtonState, model) {
        // android.graphics.Color.parseColor throws IllegalArgumentException for a string it cannot
        // parse, so appliedColorCode for used coupons and colorCode otherwise must hold valid
        // colour strings.
        if (couponButtonState == CouponButtonState.USED) {
            Color(android.graphics.Color.parseColor(model.appliedColorCode))
        } else {
            Color(android.graphics.Color.parseColor(model.colorCode))
        }
    }

    // A tap on the card body always calls the apply listener, whatever the state, unlike the
    // button, whose action depends on the state.
    val couponCardClick = remember(
        onCouponApplyClickListener,
        model,
        index
    ) {
        { onCouponApplyClickListener(model, index) }
    }

    val debouncedOnClick = rememberDebouncedClick(couponCardClick)

    val cardModifier = Modifier
        .width(Dimens.cardWidth)
        .padding(Dimens.padding)
    val shape = RoundedCornerShape(Dimens.medium)
    val cardColors = CardDefaults.cardColors(
        containerColor = targetBackgroundColor
    )
    val cardElevation = CardDefaults.cardElevation(
        defaultElevation = Dimens.padding
    )

    Card(
        onClick = debouncedOnClick,
        modifier = cardModifier,
        shape = shape,
        colors = cardColors,
        elevation = cardElevation,
        content = {
            CouponCardContent(
                couponIcon,
                model,
                couponPrice,
                title,
                index,
                couponButtonState,
                onCouponApplyClickListener,
                onCouponCopyClickListener,
                onCouponDetailClickListener
            )
        }
    )
}

/**
 * The coupon button's label: the state's text in buttonSmall, one line, auto-sized between
 * Dimens.autoSizeMinFontSize and Dimens.autoSizeMaxFontSize, coloured with the content colour.
 */
@Composable
fun CouponActionButtonContent(state: CouponButtonState, colors: CouponActionButtonColor) {
    val text = androidx.compose.ui.res.stringResource(state.buttonText)
    // Rebuilt only when the colours change, so BasicText does not see a new producer each time.
    val colorProducer = remember(colors) { CouponContentColorProducer(colors) }
    androidx.compose.foundation.text.BasicText(
        text = text,
        style = app.theme.LocalThemeExtras.current.buttonSmall,
        maxLines = 1,
        color = colorProducer,
        autoSize = androidx.compose.foundation.text.TextAutoSize.StepBased(
            minFontSize = Dimens.autoSizeMinFontSize,
            maxFontSize = Dimens.autoSizeMaxFontSize
        )
    )
}
