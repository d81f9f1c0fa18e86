/*
 * Composable filled button that fills the parent's width at the theme's fixed button height, with
 * rounded corners and a text label. Its colors default to the theme but callers may override them.
 */
package app.ui.buttons

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.theme.Dimens
import app.theme.compose.LocalThemeColors

/**
 * The default colors read LocalThemeColors where the button is composed, so they follow whatever
 * theme is provided above the caller.
 */
@Composable
fun MigrosButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier,
    cornerRadius: Dp = Dimens.cornerRadius,
    enabled: Boolean = true,
    colors: ButtonColors = ButtonDefaults.buttonColors(
        containerColor = LocalThemeColors.current.primary,
        contentColor = LocalThemeColors.current.onSurface
    )
) {
    // The caller's modifier comes first and full width plus Dimens.buttonHeight are chained after
    // it; cornerRadius only shapes the corners.
    Button(
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth()
            .height(Dimens.buttonHeight),
        enabled = enabled,
        shape = RoundedCornerShape(cornerRadius),
        colors = colors
    ) {
        // The label has no color of its own, so it takes the content color from the button colors.
        Text(text)
    }
}
