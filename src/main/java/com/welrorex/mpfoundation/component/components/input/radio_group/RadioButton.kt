/*
 * Draws one selectable option: a bordered full-width row holding a circular indicator, a text
 * label and, optionally, caller-supplied content stacked beneath them, followed by a preview. The
 * caller owns the selection state, so the composable only reflects `selected` and reports taps
 * through `onClick`. One border color is shared by the outer border and the indicator ring, so
 * both switch to the primary color together when selected.
 */
package com.welrorex.mpfoundation.component.components.input.radio_group

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.welrorex.mpfoundation.component.theme.colorData
import com.welrorex.mpfoundation.component.theme.dimensionData
import com.welrorex.mpfoundation.component.theme.paddingData
import com.welrorex.mpfoundation.component.theme.typography

/**
 * The whole row is the tap target, so taps on the label or child content also fire `onClick`;
 * nothing here toggles `selected` itself.
 */
@Composable
internal fun RadioButton(
    modifier: Modifier = Modifier,
    text: String,
    selected: Boolean,
    onClick: () -> Unit,
    content: @Composable (() -> Unit)? = null
) {
    // Remembered so the same interaction source survives recomposition; with `indication = null`
    // below, a press shows no ripple or highlight.
    val interactionSource = remember { MutableInteractionSource() }
    val borderColor = if (selected) colorData.primary else colorData.border

    // The border comes before the padding in the chain, so it draws at the outer edge and the
    // padding sits inside it; clickable also comes before padding, so the padded area still takes
    // taps.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .border(
                width = 1.dp,
                color = borderColor,
                shape = dimensionData.cornerRadius.small
            )
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onClick
            )
            .padding(paddingData.smallDp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Stacks the indicator-and-label row above the optional content, so the content starts at
        // the left edge inside the padding, not under the label.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Custom radio indicator built from circular boxes
                Box(
                    modifier = Modifier
                        .size(18.dp)
                        .clip(CircleShape)
                        .border(1.dp, borderColor, CircleShape),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The 12dp dot inside the 18dp ring leaves a 3dp gap on each side; its own
                    // `align(Center)` overrides the box's TopStart alignment.
                    if (selected) {
                        Box(
                            modifier = Modifier
                                .size(12.dp)
                                .clip(CircleShape)
                                .background(colorData.primary)
                                .align(Alignment.Center)
                        )
                    }
                }

                Spacer(modifier = Modifier.width(paddingData.xSmallDp))

                Text(
                    text = text,
                    color = colorData.primaryBody,
                    style = typography.titleSmall
                )
            }

            // When `content` is null nothing is drawn below the label and the row only wraps the
            // indicator line.
            content?.invoke()
        }
    }
}

/**
 * Both samples pass `selected = true`, so the preview shows only the selected styling.
 */
@Preview(showBackground = true)
@Composable
fun RadioButtonExample() {
    Column(
        modifier = Modifier.padding(paddingData.defaultDp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        RadioButton(
            text = "Option 1",
            selected = true,
            onClick = {}
        )
        // Padding on an empty Spacer adds to both sides, giving a gap of twice `smallDp` between
        // the samples.
        Spacer(modifier = Modifier.padding(paddingData.smallDp))
        RadioButton(
            text = "Option With Child",
            selected = true,
            onClick = {},
            content = {
                    Spacer(
                        modifier = Modifier
                            .background(colorData.primary)
                            .height(24.dp)
                            .width(1.dp)
                    )
                    Text(
                        text = "Child",
                        color = colorData.primaryBody,
                        style = typography.bodyMedium
                    )
            }
        )
    }
}
