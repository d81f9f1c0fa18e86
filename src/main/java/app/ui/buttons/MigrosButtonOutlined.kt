/*
 * Composable for an outlined-look button with the same size and corner radius as the filled one.
 * It has a white fill, primary-colored text and a secondary-colored border of the theme's border
 * width.
 */
package app.ui.buttons

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.theme.Dimens
import app.theme.compose.LocalThemeColors

/**
 * Unlike MigrosButton, it takes no enabled flag, corner radius or colors, so every use looks the
 * same.
 */
@Composable
fun MigrosButtonOutlined(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    // The colors and border are built from LocalThemeColors at the call site, so the surrounding
    // theme decides the text and border colors.
    Button(
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth()
            .height(Dimens.buttonHeight),
        shape = RoundedCornerShape(Dimens.cornerRadius),
        colors = ButtonDefaults.buttonColors(
            containerColor = Color.White,
            contentColor = LocalThemeColors.current.primary
        ),
        border = BorderStroke(Dimens.borderWidth, LocalThemeColors.current.secondary)
        ) {
        // The label takes the primary color through the button's content color.
        Text(text)
    }
}
