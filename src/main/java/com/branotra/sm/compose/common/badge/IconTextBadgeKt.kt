/*
 * Draws a small pill-shaped badge that pairs an icon with a line of text, in colors given by the
 * caller or taken from theme defaults. The Card sets the container and content colors. The Row
 * places the icon and text side by side, centered vertically. Both children read
 * LocalContentColor, so they pick up the content color that the Card provides.
 */
package com.branotra.sm.compose.common.badge

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import app.theme.compose.ColorPalette2
import app.theme.Dimens
import app.theme.LocalThemeExtras
import app.theme.compose.NeutralPalette

/**
 * The default text style reads a composition local, so it is resolved from the theme at the call
 * site each time the badge is composed.
 */
@Composable
fun IconTextBadge(
    text: String,
    iconRes: Int,
    iconContentDescription: String?,
    modifier: Modifier = Modifier,
    containerColor: Color = NeutralPalette.neutralTone3,
    contentColor: Color = ColorPalette2.colorWhite,
    verticalPadding: Dp = Dimens.spacingSmall,
    horizontalPadding: Dp = Dimens.badgeHorizontalPadding,
    iconSize: Dp = Dimens.badgeIconHeight,
    textStyle: TextStyle = LocalThemeExtras.current.overline2
) {
    // The medium top padding is chained after the caller's modifier, so every badge gets it, and
    // it sits inside whatever the caller's modifier sets.
    Card(
        modifier = modifier.padding(top = Dimens.spacingMedium),
        shape = CircleShape,
        colors = CardDefaults.cardColors(containerColor = containerColor, contentColor = contentColor)
    ) {
        Row(
            modifier = Modifier.padding(horizontal = horizontalPadding, vertical = verticalPadding),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // LocalContentColor here is the contentColor given to the Card, so the icon's own
            // colors are replaced by that single tint.
            Icon(
                painter = painterResource(id = iconRes),
                contentDescription = iconContentDescription,
                modifier = Modifier.height(iconSize),
                tint = LocalContentColor.current
            )
            // The start padding leaves a small gap after the icon; an explicit color takes
            // precedence over any color inside textStyle.
            Text(
                text = text,
                modifier = Modifier.padding(start = Dimens.spacingSmall),
                color = LocalContentColor.current,
                style = textStyle,
            )
        }
    }
}
