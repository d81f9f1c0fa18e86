/*
 * Bundles border, background and text colors with a font weight into one immutable value that can
 * be compared and copied.
 */
package app.survey.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

data class ReasonStyle(
    val borderStrokeColor: Color,
    val backgroundColor: Color,
    val textColor: Color,
    val fontWeight: FontWeight,
)
