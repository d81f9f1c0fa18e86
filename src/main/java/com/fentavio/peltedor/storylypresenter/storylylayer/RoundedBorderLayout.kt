/*
 * Draws a RelativeLayout background shaped as a rounded rectangle, with a semicircular notch cut
 * into the middle of the left and right edges, by stroking the outline and then filling it. On
 * every onDraw the outline is rebuilt into one reused Path from the measured size, the corner
 * radius cornerRadiusX and the notch radius cornerRadiusY, inset by half the stroke width. Paints
 * are created lazily on the first draw, so the color and width properties must be set before the
 * view first draws, because later changes are ignored.
 */
package com.fentavio.peltedor.storylypresenter.storylylayer

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.widget.RelativeLayout

internal class RoundedBorderLayout(context: Context) : RelativeLayout(context) {

    var fillColor: Int = Color.BLACK
    var strokeWidth: Float = 0f
    var strokeColor: Int = Color.BLACK
    var cornerRadiusX: Float = 0f
    var cornerRadiusY: Float = 0f

    private val fillPaint: Paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            color = fillColor
        }
    }

    private val strokePaint: Paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            color = strokeColor
            strokeWidth = this@RoundedBorderLayout.strokeWidth
            strokeCap = Paint.Cap.ROUND
            isDither = true
            isAntiAlias = true
        }
    }

    init {
        // ViewGroups skip onDraw by default, and without this call the shape would never be
        // painted.
        setWillNotDraw(false)
    }

    val path = Path()
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        val width = measuredWidth.toFloat()
        val height = measuredHeight.toFloat()
        // Half the stroke insets the path so the stroke stays inside the view; strokeWidth 4 moves
        // every edge in by 2 px.
        val lineWidth = strokeWidth / 2f
        path.reset()
        path.apply {
            moveTo(lineWidth + 0f + cornerRadiusX, lineWidth)
            lineTo(width - cornerRadiusX - lineWidth, lineWidth)
            // Each corner arc uses a square box with sides of 2 * cornerRadiusX, so the corners
            // are circular and cornerRadiusY only sets the size of the notches.
            arcTo(
                RectF(
                    width - cornerRadiusX * 2 - lineWidth,
                    0f + lineWidth,
                    width - lineWidth,
                    0f + cornerRadiusX * 2 + lineWidth
                ),
                270f,
                90f
            )
            lineTo(width - lineWidth, height / 2 - cornerRadiusY)
            // The centre sits on the right edge at mid-height, and a sweep of -180 from 270
            // degrees passes through 180 degrees, so the arc bends inward to form the notch.
            arcTo(
                RectF(
                    width - cornerRadiusY - lineWidth,
                    height / 2 - cornerRadiusY,
                    width + cornerRadiusY - lineWidth,
                    height / 2 + cornerRadiusY
                ),
                270f,
                -180f
            )
            lineTo(width - lineWidth, height - cornerRadiusX - lineWidth)
            arcTo(
                RectF(
                    width - cornerRadiusX * 2 - lineWidth,
                    height - cornerRadiusX * 2 - lineWidth,
                    width - lineWidth,
                    height - lineWidth
                ),
                0f,
                90f
            )
            lineTo(lineWidth + 0f + cornerRadiusX, height - lineWidth)
            arcTo(
                RectF(
                    lineWidth,
                    height - cornerRadiusX * 2 - lineWidth,
                    0f + cornerRadiusX * 2 + lineWidth,
                    height - lineWidth
                ),
                90f,
                90f
            )
            lineTo(lineWidth, height / 2 + cornerRadiusY)
            // The centre sits on the left edge, and a sweep of -180 from 90 degrees passes through
            // 0 degrees, so this notch also bends into the shape.
            arcTo(
                RectF(
                    -cornerRadiusY + lineWidth,
                    height / 2 - cornerRadiusY,
                    cornerRadiusY + lineWidth,
                    height / 2 + cornerRadiusY
                ),
                90f,
                -180f
            )
            lineTo(lineWidth, 0f + cornerRadiusX + lineWidth)
            arcTo(
                RectF(
                    lineWidth,
                    lineWidth,
                    0f + cornerRadiusX * 2 + lineWidth,
                    0f + cornerRadiusX * 2 + lineWidth
                ),
                180f,
                90f
            )
        }

        canvas?.drawPath(path, strokePaint)
        // The fill is painted after the stroke and covers the stroke's inner half, so only the
        // outer half of the stroke shows.
        canvas?.drawPath(path, fillPaint)
    }
}
