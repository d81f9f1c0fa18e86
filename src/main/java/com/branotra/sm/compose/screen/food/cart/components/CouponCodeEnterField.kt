/*
 * Renders a coupon-code input card with a text field, a floating hint label, an action text on the
 * right and an error caption below, all driven by the CouponCodeUiState the caller passes in. The
 * typed text lives only in that state: edits go out through onValueChange and the action tap goes
 * out through onClick. A single interaction source shares the field's focus, which picks the
 * border color, whether the hint label shows and how the text is aligned. A layout listener
 * watches the keyboard inset, and when the keyboard closes while the field still has focus, the
 * focus is cleared.
 */
package com.branotra.sm.compose.screen.food.cart.components

import android.view.ViewTreeObserver
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.resources.StringResources
import app.theme.compose.ColorPalette2
import app.theme.Dimens
import app.theme.compose.LocalThemeColors
import app.theme.LocalThemeExtras
import app.theme.compose.WarmColorPalette
import com.branotra.sm.util.rememberOnClick
import coupon.CouponCodeUiState

@Composable
fun CouponCodeEnterField(
    couponState: CouponCodeUiState,
    onValueChange: (String) -> Unit,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    // Drives the border color and the caption under the card.
    val isError = couponState.isCouponCodeError
    // Passed to BasicTextField below, so the focus state collected from it is the field's own
    // focus.
    val interactionSource = remember { MutableInteractionSource() }
    // Reading .value here makes the whole composable recompose each time focus is gained or lost.
    val isFocused = interactionSource.collectIsFocusedAsState().value
    val focusRequester = remember { FocusRequester() }
    // Keyed on the text, so the derived state is rebuilt for each new text; whitespace-only input
    // such as "  " counts as empty, so the hint hides and the text is centered again.
    val hasCouponCode = remember(couponState.couponCodeText) {
        derivedStateOf {
            couponState.couponCodeText.isNotBlank()
        }
    }

    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    val view = LocalView.current
    // Starts false and is written only by the layout listener below; it persists across
    // recompositions.
    val isKeyboardOpen = remember { mutableStateOf(false) }

    // Tracks whether the software keyboard is shown.
    DisposableEffect(view) {
        // Runs on every layout pass of the view tree. If the root insets are null, for example
        // before the view is attached, the `== true` check yields false.
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            isKeyboardOpen.value = ViewCompat.getRootWindowInsets(view)
                ?.isVisible(WindowInsetsCompat.Type.ime()) == true
        }
        // Removed in onDispose, and re-registered when the view changes, so no listener outlives
        // this composable.
        view.viewTreeObserver.addOnGlobalLayoutListener(listener)

        onDispose {
            view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
        }
    }

    // Keyed on the keyboard flag, so it runs only when that flag changes, and isFocused is read at
    // launch. Example: the user dismisses the keyboard with back, the flag goes true to false
    // while the field is focused, focus is cleared and the border returns to gray.
    LaunchedEffect(isKeyboardOpen.value) {
        if (!isKeyboardOpen.value && isFocused) {
            focusManager.clearFocus()
        }
    }

    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Dimens.smallPadding),
        horizontalAlignment = Alignment.Start
    ) {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .height(Dimens.fieldHeight),
            shape = RoundedCornerShape(Dimens.cornerRadius),
            colors = CardDefaults.cardColors(
                containerColor = LocalThemeColors.current.accent
            ),
            border = BorderStroke(
                width = Dimens.borderWidth,
                color = when {
                    // Error is checked first, so a focused field in error still gets the warm
                    // border.
                    isError -> WarmColorPalette.colorWarmLight
                    isFocused -> ColorPalette2.colorNavyDeep
                    else -> ColorPalette2.colorBorderGray
                }
            )
        ) {
            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = Dimens.horizontalPadding),
                horizontalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxHeight()
                        .weight(1f)
                        .padding(vertical = Dimens.smallPadding),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The hint label sits above the text only when the field is focused or holds a
                    // non-blank code; otherwise no label is drawn and the decoration box centers
                    // the text vertically.
                    if (isFocused || hasCouponCode.value) {
                        Text(
                            text = stringResource(id = StringResources.coupon_code_field_hint_text),
                            modifier = Modifier
                                .fillMaxWidth(),
                            color = if (couponState.isCouponCodeError)
                                WarmColorPalette.colorWarmLight else ColorPalette2.colorMidGray,
                            style = LocalThemeExtras.current.smMedium
                        )
                    }

                    // Fully controlled: if the caller's onValueChange does not update couponState,
                    // the typed characters never appear.
                    BasicTextField(
                        value = couponState.couponCodeText,
                        onValueChange = onValueChange,
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f)
                            .focusRequester(focusRequester),
                        textStyle = LocalThemeExtras.current.body3
                            .copy(color = ColorPalette2.colorNavyDeep),
                        cursorBrush = SolidColor(ColorPalette2.colorNavyDeep),
                        singleLine = true,
                        interactionSource = interactionSource,
                        decorationBox = { innerTextField ->
                            Box(
                                modifier = Modifier.fillMaxSize(),
                                contentAlignment = if (isFocused || hasCouponCode.value)
                                    Alignment.TopStart else Alignment.CenterStart
                            ) {
                                // Must be called exactly once inside the decoration box, or no
                                // editable text is shown.
                                innerTextField()
                            }
                        }
                    )
                }

                // Uses its own interaction source with no indication, so tapping it shows no
                // ripple and does not touch the field's focus source.
                Text(
                    modifier = Modifier
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = rememberOnClick {
                                // Focus is dropped and the keyboard hidden before the caller's
                                // handler runs, so the field is no longer focused or editing when
                                // onClick acts on the code.
                                focusManager.clearFocus()
                                keyboardController?.hide()
                                onClick()
                            }
                        ),
                    text = when {
                        // The applied flag is checked before the error flag, so if both are set
                        // the deselect label wins.
                        couponState.isCouponCodeApplied ->
                            stringResource(id = StringResources.deselect)
                        couponState.isCouponCodeError ->
                            stringResource(id = StringResources.delete_text)
                        else ->
                            stringResource(id = StringResources.coupon_code_use_button_text)
                    },
                    color = Color.Unspecified,
                    style = LocalThemeExtras.current.buttonMedium,
                )
            }
        }

        // Shown only in the error state; the Column's spacing places it one small padding below
        // the card.
        if (isError) {
            Text(
                text = stringResource(id = StringResources.coupon_code_invalid),
                color = WarmColorPalette.colorWarmLight,
                style = LocalThemeExtras.current.caption1
            )
        }
    }
}
