/*
 * Draws one dashed line through the middle of the view: horizontal when orientation is 0, vertical
 * for any other value. The constructor reads gap, length, thickness, color, corner radius and
 * orientation from styled attributes, with defaults for any that are missing. It bakes them into a
 * single stroke Paint that every onDraw reuses.
 */
package com.branotra.sm.ui.campaigns

import android.content.Context
import android.graphics.Canvas
import android.graphics.ComposePathEffect
import android.graphics.CornerPathEffect
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import app.resources.StyleableIds

class DashesView(context: Context, attributeSet: AttributeSet) : View(context, attributeSet) {
    val paint: Paint
    val orientation: Int

    init {
        val gapRes: Int
        val lengthRes: Int
        val thicknessRes: Int
        val colorRes: Int
        val radiusRes: Int
        val typedArray = context.theme.obtainStyledAttributes(attributeSet, StyleableIds.dashesView, 0, 0)
        try {
            gapRes = typedArray.getDimensionPixelSize(StyleableIds.dashesView_dashGap, 5)
            lengthRes = typedArray.getDimensionPixelSize(StyleableIds.dashesView_dashLength, 5)
            thicknessRes = typedArray.getDimensionPixelSize(StyleableIds.dashesView_dashThickness, 3)
            colorRes = typedArray.getColor(StyleableIds.dashesView_color, -0x1000000)
            radiusRes = typedArray.getDimensionPixelSize(StyleableIds.dashesView_dashRadius, 0)
            orientation = typedArray.getInt(StyleableIds.dashesView_dashOrientation, 0)
        } finally {
            // Recycling in finally returns the typed array even if one of the reads throws.
            typedArray.recycle()
        }
        paint = Paint()
        paint.isAntiAlias = true
        paint.color = colorRes
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = thicknessRes.toFloat()
        paint.strokeJoin = Paint.Join.ROUND
        paint.strokeCap = Paint.Cap.ROUND
        paint.setPathEffect(CornerPathEffect(radiusRes.toFloat()))
        // The dash effect is the outer effect around the corner effect set just above, so corners
        // are rounded first and the path is then cut into dashes; with the defaults that gives 5
        // px dashes and 5 px gaps.
        paint.setPathEffect(ComposePathEffect(DashPathEffect(floatArrayOf(lengthRes.toFloat(), gapRes.toFloat()), 0.0f), paint.pathEffect))
    }

    override fun onDraw(canvas: Canvas) {
        if (orientation == 0) {
            // Half the height centers the stroke; for example, a view 20 px tall draws at y = 10.
            val centerY = height * 0.5f
            canvas.drawLine(0f, centerY, width.toFloat(), centerY, paint)
        } else {
            val centerX = width * 0.5f
            canvas.drawLine(centerX, 0f, centerX, height.toFloat(), paint)
        }
    }
}
