/*
 * Paints a full-size Canvas of soft radial glows in colorData's gradientColor behind caller
 * content inside a Box. The circles are drawn first and content second, so content sits on top;
 * compact keeps only the top-left glow, while false adds a wider one there and one at the center.
 */
package com.welrorex.mpfoundation.component.background

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.tooling.preview.Preview
import com.welrorex.mpfoundation.component.theme.colorData

/**
 * Gradient background view
 *
 * @param compact : compacts the background view
 * @param content : user content
 */
@Composable
fun GradientBackgroundView(
    modifier: Modifier = Modifier,
    compact : Boolean = true,
    content : @Composable () -> Unit
) {
    val colorData = colorData
    val gradientColor = colorData.gradientColor
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // The caller's modifier is applied only to the Box; the canvas simply fills the Box's
        // content area.
        Canvas(modifier = Modifier.fillMaxSize()) {
            invokeGradientCircles(gradientColor, compact = compact)
        }
        content()
    }
}

/**
 * Uses the default compact = true, so only the corner glow shows.
 */
@Preview(showBackground = true)
@Composable
fun PreviewSampleScreen() {
    GradientBackgroundView(
        modifier = Modifier.fillMaxSize(),
        content = {}
    )
}


/**
 * Gradient Color circles
 *
 * @param color : gradient color
 * @param compact : compacts the gradient views
 */
private fun DrawScope.invokeGradientCircles(color: Color, compact : Boolean) {
    val width = size.width
    val height = size.height

    // Centered on the top-left corner, so only a quarter is visible; at width 400 it fades from
    // 40% alpha to transparent over 280 px.
    drawCircle(
        brush = Brush.radialGradient(
            colors = listOf(color.copy(alpha = 0.4f), Color.Transparent),
            center = Offset.Zero,
            radius = width * 0.7f
        ),
        center = Offset.Zero,
        radius = width * 0.7f
    )

    if (!compact) {
        // The gradient ends at 0.5×width while the circle reaches 1.24×width; the brush clamps to
        // Transparent past its radius, so at width 400 the glow fades out by 200 px and the rest
        // of the 496 px circle paints nothing.
        drawCircle(
            brush = Brush.radialGradient(
                colors = listOf(color.copy(alpha = 0.3f), Color.Transparent),
                center = Offset.Zero,
                radius = width * 0.5f
            ),
            center = Offset.Zero,
            radius = width * 1.24f
        )
    }

    if (!compact) {
        // Same fade, centered on the canvas: width 400 and height 800 put it at (200, 400).
        drawCircle(
            brush = Brush.radialGradient(
                colors = listOf(color.copy(alpha = 0.3f), Color.Transparent),
                center = Offset(width * 0.5f, height * 0.5f),
                radius = width * 0.5f
            ),
            center = Offset(width * 0.5f, height * 0.5f),
            radius = width * 1.24f
        )
    }
}
