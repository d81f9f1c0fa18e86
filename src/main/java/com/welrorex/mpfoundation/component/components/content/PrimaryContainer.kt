package com.welrorex.mpfoundation.component.components.content

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.welrorex.mpfoundation.component.theme.colorData
import com.welrorex.mpfoundation.component.theme.dimensionData
import com.welrorex.mpfoundation.component.theme.paddingData

/**
 * A primary content container with theme-based styling.
 *
 * This composable provides a container with margins, padding, background, clipping,
 * and an optional border.
 *
 * @param modifier Additional [Modifier] to be applied to the container
 * @param margin Outer spacing around the container (default: theme's default margin)
 * @param contentPadding Inner spacing inside the container (default: theme's small content padding)
 * @param backgroundColor Background color of the container (default: theme's primary container color)
 * @param borderColor Optional border color. If null, no border is applied.
 * @param content The content to be rendered inside the container
 */
@Composable
fun PrimaryContainer(
    modifier: Modifier = Modifier,
    margin: PaddingValues = paddingData.defaultMargin,
    contentPadding: PaddingValues = paddingData.smallContent,
    backgroundColor: Color = colorData.primaryContainer,
    borderColor: Color? = null,
    content: @Composable BoxScope.() -> Unit
) {
    // Order matters: margin comes before the background, so it stays outside the painted area, and
    // the clip comes before the background, so the fill follows the medium corner radius.
    val baseModifier = modifier
        .padding(margin)
        .fillMaxWidth()
        .clip(dimensionData.cornerRadius.medium)
        .background(backgroundColor)

    // Null borderColor skips the border entirely. Otherwise the border is a fixed 1 dp, drawn over
    // the clipped background.
    val borderedModifier = if (borderColor != null) {
        baseModifier.border(
            width = 1.dp,
            color = borderColor,
            shape = dimensionData.cornerRadius.medium
        )
    } else {
        baseModifier
    }

    // Applied last, so content padding lies inside both the background and the border.
    val finalModifier = borderedModifier.padding(contentPadding)

    Box(
        modifier = finalModifier,
        contentAlignment = Alignment.TopStart,
        content = content
    )
}
