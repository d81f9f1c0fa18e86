/*
 * Renders an agreement row with a checkbox on the left and text on the right, where the text and
 * its list of actions go to AdvancedText and an optional error message sits beneath. Both
 * composables derive a single error state from showError and checked, and use it both to flag the
 * checkbox and to decide whether the error text appears. The second variant adds outer padding, a
 * checkbox size and a text style that falls back to the ambient LocalTextStyle.
 */
package com.welrorex.mpfoundation.component.components.checkbox

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

import com.welrorex.mpfoundation.component.components.text.AdvancedText
import com.welrorex.mpfoundation.component.theme.colorData
import com.welrorex.mpfoundation.component.theme.paddingData
import com.welrorex.mpfoundation.component.theme.typography


@Composable
fun CheckboxAgreement(
    modifier: Modifier = Modifier,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    list: List<() -> Unit> = listOf(),
    text: String,
    errorText: String? = null,
    showError: Boolean = false
) {
    // The error only shows while the box is unchecked: showError=true with checked=false gives
    // true, but checking the box hides the error at once, even if the caller never resets
    // showError.
    val showErrorState = showError && !checked
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Dp.Unspecified turns off Material's minimum touch-target sizing for the checkbox, so it
        // keeps its own size and lines up with the first line of text under Alignment.Top.
        CompositionLocalProvider(LocalMinimumInteractiveComponentSize provides Dp.Unspecified) {
            PrimaryCheckbox(
                checked = checked,
                modifier = Modifier.padding(
                    end = paddingData.smallDp
                ),
                onCheckedChange = onCheckedChange,
                hasError = showErrorState
            )
        }
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The list is passed as AdvancedText's actions; how each entry is tied to a part of
            // the text is decided there.
            AdvancedText(
                modifier = Modifier,
                text = text,
                actions = list
            )
            // Both conditions must hold, so a null or empty errorText draws nothing, not even a
            // blank padded line, while in error.
            if (showErrorState && !errorText.isNullOrEmpty()) {
                Text(
                    text = errorText,
                    modifier = Modifier
                        .padding(top = paddingData.xSmallDp)
                        .padding(
                            end = paddingData.smallDp
                        ),
                    color = colorData.error,
                    style = typography.bodySmall
                )
            }
        }
    }
}

/**
 * checkboxSize is passed to PrimaryCheckbox as its size, and values becomes padding on the whole
 * row.
 */
@Composable
fun CheckboxAgreementV2(
    modifier: Modifier = Modifier,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    list: List<() -> Unit> = listOf(),
    values: PaddingValues = paddingData.defaultMargin,
    text: String,
    checkboxSize: Double = 24.0,
    style: TextStyle? = null,
    errorText: String? = null,
    showError: Boolean = false
) {
    val showErrorState = showError && !checked
    // The padding comes after the caller's modifier, so it is applied inside any size or
    // background the caller set.
    Row(
        modifier = modifier.padding(values),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        CompositionLocalProvider(LocalMinimumInteractiveComponentSize provides Dp.Unspecified) {
            PrimaryCheckbox(
                checked = checked,
                modifier = Modifier.padding(end = paddingData.smallDp),
                onCheckedChange = onCheckedChange,
                size = checkboxSize,
                hasError = showErrorState
            )
        }
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // With a null style, the text uses the LocalTextStyle in effect at this point, not a
            // fixed typography entry.
            val textStyle = style ?: LocalTextStyle.current
            AdvancedText(
                modifier = Modifier,
                text = text,
                actions = list,
                style = textStyle
            )
            if (showErrorState && !errorText.isNullOrEmpty()) {
                Text(
                    text = errorText,
                    modifier = Modifier
                        .padding(top = paddingData.xSmallDp)
                        .padding(
                            end = paddingData.smallDp
                        ),
                    color = colorData.error,
                    style = typography.bodySmall
                )
            }
        }
    }
}
