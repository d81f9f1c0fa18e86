/*
 * Shows text in a given style and shrinks its font until it fits its width, keeping it undrawn
 * until then. Each layout result feeds back into the font-size state, and that state change
 * triggers the next layout.
 */
package app.ui.price

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import app.theme.Dimens

@Composable
fun AutoSizeText(
    text: String,
    modifier: Modifier,
    style: TextStyle,
    minFontSize: TextUnit = Dimens.autoSizeTextMinFontSize,
    maxLines: Int = 1
) {
    // Starts at the style's size and resets whenever text or style changes, so new text begins
    // shrinking again from full size.
    var fontSize by remember(text, style) { mutableStateOf(style.fontSize) }
    // Stays false through the shrinking passes, so only the settled size is ever painted.
    var shouldDraw by remember(text, style) { mutableStateOf(false) }
    val onTextLayout: (TextLayoutResult) -> Unit = remember(text, style, minFontSize, maxLines) {
        { result ->
            // Shrinks the font while the text overflows, then lets it be drawn
            if (result.didOverflowWidth && fontSize.value > minFontSize.value) {
                // Each overflowing pass cuts the size by a tenth, for example 20 to 18 to 16.2. A
                // pass that starts just above the minimum can end below it, for example 12.5 to
                // 11.25 with a minimum of 12.
                fontSize *= 0.9f
            } else {
                shouldDraw = true
            }
        }
    }
    Text(
        modifier = modifier.drawWithContent {
            // Skipping drawContent keeps the oversized intermediate layouts invisible.
            if (shouldDraw) drawContent()
        },
        text = text,
        style = style.copy(fontSize = fontSize),
        softWrap = false,
        maxLines = maxLines,
        onTextLayout = onTextLayout
    )
}
