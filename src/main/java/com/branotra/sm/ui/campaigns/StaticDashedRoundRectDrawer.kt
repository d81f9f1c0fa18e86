/*
 * Strokes a rounded rectangle over the whole draw area in the theme's border gray, with the stroke
 * width and corner radius taken from Dimens and converted to pixels for the current density.
 */
package com.branotra.sm.ui.campaigns

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import app.theme.compose.ColorPalette2
import app.theme.Dimens

/**
 * Draws a dashed rounded-rectangle border.
 */
object StaticDashedRoundRectDrawer : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        // The intervals are 10 on and 10 off in pixels with phase 0, so equal dashes and gaps
        // start at the path's origin.
        val pathEffect = PathEffect.dashPathEffect(floatArrayOf(10f, 10f), 0f)
        with(drawScope) {
            drawRoundRect(
                color = ColorPalette2.colorBorderGray,
                style = Stroke(width = Dimens.strokeWidth.toPx(), pathEffect = pathEffect),
                cornerRadius = CornerRadius(
                    Dimens.cornerRadius.toPx(),
                    Dimens.cornerRadius.toPx()
                )
            )
        }
    }
}
