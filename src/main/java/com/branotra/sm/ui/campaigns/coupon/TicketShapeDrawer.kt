/*
 * Strokes a ticket outline over the current DrawScope size, with rounded right corners and no left
 * edge. Each radius of 0 gives a square corner.
 */
package com.branotra.sm.ui.campaigns.coupon

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp

/**
 * Manuel olarak sol kenarı açık bilet şekli çizen DrawScope işlevi.
 */
class TicketShapeDrawer(
    val strokeWidth: Dp,
    val topCornerRadius: Dp,
    val color: Color,
    val bottomCornerRadius: Dp
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        with(scope) {
            // Dp values are converted with the scope's density, so the outline keeps its size
            // across screens.
            val strokeWidthPx = strokeWidth.toPx()
            val topCornerRadiusPx = topCornerRadius.toPx()
            val bottomCornerRadiusPx = bottomCornerRadius.toPx()

            val width = size.width
            val height = size.height

            val path = Path().apply {
                // 1. Noktadan başla (Sol üst)
                moveTo(0f, 0f)
                // Stops one top radius short of the right edge so the arc starts exactly here.
                lineTo(width - topCornerRadiusPx, 0f)

                // 2. Üst Sağ Köşeyi Çiz
                if (topCornerRadiusPx > 0f) {
                    // The arc's box is the 2r square in the top-right corner, and it sweeps from
                    // the top edge to the right edge. For example, width 200 and r 16 give
                    // Rect(168, 0, 200, 32).
                    arcTo(
                        rect = Rect(width - 2 * topCornerRadiusPx, 0f, width, 2 * topCornerRadiusPx),
                        startAngleDegrees = -90f,
                        sweepAngleDegrees = 90f,
                        forceMoveTo = false
                    )
                } else {
                    lineTo(width, 0f)
                }

                // Sağ kenar aşağı
                lineTo(width, height - bottomCornerRadiusPx)

                // 3. Alt Sağ Köşeyi Çiz
                if (bottomCornerRadiusPx > 0f) {
                    // This quarter arc runs from the right edge to the bottom edge inside the
                    // bottom-right 2r square.
                    arcTo(
                        rect = Rect(
                            width - 2 * bottomCornerRadiusPx,
                            height - 2 * bottomCornerRadiusPx,
                            width,
                            height
                        ),
                        startAngleDegrees = 0f,
                        sweepAngleDegrees = 90f,
                        forceMoveTo = false
                    )
                } else {
                    lineTo(width, height)
                }

                // Alt kenar sola (yol kapatılmaz)
                lineTo(0f, height)
            }

            // The stroke is centred on the path, so half its width lies beyond the top, right and
            // bottom bounds.
            drawPath(
                path = path,
                color = color,
                style = Stroke(width = strokeWidthPx)
            )
        }
    }
}
