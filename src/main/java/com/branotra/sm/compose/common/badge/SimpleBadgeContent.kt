package com.branotra.sm.compose.common.badge

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.theme.Dimens

/**
 * The sponsored badge (SimpleBadgeKt.SimpleBadge, the Java form of SimpleBadge.kt) for Kotlin
 * callers: text, colours, style and corner keep the badge's own defaults (bits 2, 8, 16, 32 and 64
 * of changed1).
 */
@Composable
fun SimpleBadge(modifier: Modifier = Modifier, iconRes: Painter? = null) {
    SimpleBadgeKt.SimpleBadge(modifier, "", iconRes, 0L, 0L, TextStyle.Default, 0f, currentComposer, 0, 122)
}

/**
 * The badge card's content (SimpleBadge.kt:43): the optional icon, then the label, in a padded
 * row; the vertical padding is also the gap between icon and label.
 */
fun simpleBadgeContent(icon: Painter?, label: String, style: TextStyle): @Composable ColumnScope.() -> Unit = {
    Row(
        modifier = Modifier.padding(
            horizontal = Dimens.badgeHorizontalPadding, vertical = Dimens.badgeVerticalPadding
        )
    ) {
        if (icon != null) {
            Image(
                icon, null,
                Modifier.padding(end = Dimens.badgeVerticalPadding).size(Dimens.badgeIconSize)
            )
        }
        Text(label, style = style)
    }
}

/** The badge card's colours from packed colour values (Java callers can't pass Color). */
@Composable
fun simpleBadgeColors(containerColor: Long, contentColor: Long): CardColors =
    CardDefaults.cardColors(containerColor = Color(containerColor.toULong()), contentColor = Color(contentColor.toULong()))

/** The badge card's rounded shape for a corner radius in dp. */
fun simpleBadgeShape(cornerRadius: Float): Shape = RoundedCornerShape(cornerRadius.dp)
