/*
 * Fills its area with a solid color, draws up to two faint radial gradient circles in the theme's
 * gradient color, then lays the caller's content on top. Box stacks its children in order, so the
 * Canvas is painted first and the content covers it. The circle sizes come from the DrawScope on
 * each draw.
 */
package com.welrorex.qrpaymentlib.component

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.tooling.preview.Preview
import com.welrorex.mpfoundation.component.background.GradientBackgroundView
import com.welrorex.mpfoundation.component.theme.colorData

@Composable
fun GradientBackgroundView(
    modifier: Modifier = Modifier,
    showFirstCircle: Boolean = true,
    showSecondCircle: Boolean = true,
    color: Color = Color.Transparent,
    content: @Composable () -> Unit
) {
    // Daireler temanın gradient rengiyle çizilir
    val gradientColor = colorData.gradientColor
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(color) // Ana background color
    ) {
        Canvas(modifier = Modifier.fillMaxSize()) {
            drawGradientCircles(showFirstCircle, gradientColor, showSecondCircle, this)
        }
        content()
    }
}

private fun drawGradientCircles(
    showFirstCircle: Boolean,
    color: Color,
    showSecondCircle: Boolean,
    scope: DrawScope
) {
    // Both radii scale with the width only, and the height only places the second center.
    val canvasWidth = scope.size.width
    val canvasHeight = scope.size.height

    // Radial gradient colors
    val colors = listOf(
        color.copy(alpha = 0.2f), // Şeffaf gradient için alpha
        Color.Transparent
    )

    // İlk dairesel gradient (Sol üst köşe)
    if (showFirstCircle) {
        // Example: a canvas 400 px wide gives a 280 px radius centered on the top-left corner, so
        // only the circle's lower-right quarter falls on the canvas, fading from 20% alpha to
        // transparent.
        val firstCircleRadius = canvasWidth * 0.7f
        val firstCircleCenter = Offset(0f, 0f) // Sol üst köşe
        // The brush and the circle share one center and radius, so the gradient reaches
        // transparent exactly at the circle's edge.
        scope.drawCircle(
            brush = Brush.radialGradient(
                colors = colors,
                center = firstCircleCenter,
                radius = firstCircleRadius
            ),
            radius = firstCircleRadius,
            center = firstCircleCenter
        )
    }

    // İkinci dairesel gradient (Sağ alt köşe)
    if (showSecondCircle) {
        val secondCircleRadius = canvasWidth * 0.7f
        // On a 400 by 800 canvas this center is (400, 800), with the same 280 px radius as the
        // first circle.
        val secondCircleCenter = Offset(canvasWidth, canvasHeight) // Sağ alt köşe
        scope.drawCircle(
            brush = Brush.radialGradient(
                colors = colors,
                center = secondCircleCenter,
                radius = secondCircleRadius
            ),
            radius = secondCircleRadius,
            center = secondCircleCenter
        )
    }
}

@Preview
@Composable
fun PreviewSampleScreen() {
    // The preview uses the default arguments: both circles over a transparent background, with no
    // content.
    GradientBackgroundView(
        modifier = Modifier.fillMaxSize()
    ) {
        // İçerik
    }
}
