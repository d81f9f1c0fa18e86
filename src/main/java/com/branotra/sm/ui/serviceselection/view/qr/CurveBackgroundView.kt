/*
 * Draws a filled panel whose top edge is a downward-bowing curve with a soft shadow, and takes
 * touches only inside that shape. onSizeChanged rebuilds the paths and hit region from each new
 * size; onDraw and onTouchEvent just read them.
 */
package com.branotra.sm.ui.serviceselection.view.qr

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Region
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import app.resources.ColorResources

class CurveBackgroundView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    private val shadowRadius = 25f
    private val fillPaint: Paint
    private val strokePaint: Paint

    private val curvePath = Path()
    private val edgePath = Path()
    private val hitRegion = Region()

    init {
        val shadowColor = ContextCompat.getColor(context, ColorResources.curve_shadow_color)

        fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = ContextCompat.getColor(context, ColorResources.curve_background_color)
            style = Paint.Style.FILL
        }

        strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = ContextCompat.getColor(context, ColorResources.curve_background_color)
            style = Paint.Style.STROKE
            strokeWidth = 1f
            setShadowLayer(shadowRadius, 0f, 0f, shadowColor)
        }

        // A software layer lets the stroke's shadow layer render on the path.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (curvePath.isEmpty) return
        // Stroke and shadow go first; the fill drawn over them hides the shadow below the curve,
        // so it shows only above it.
        canvas.drawPath(edgePath, strokePaint)
        canvas.drawPath(curvePath, fillPaint)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val width = w.toFloat()
        val height = h.toFloat()

        if (width <= 0f || height <= 0f) {
            curvePath.reset()
            edgePath.reset()
            hitRegion.setEmpty()
            return
        }

        // 25 + 0.5 = 25.5 px down, so the blur above the curve stays inside the view.
        val topLineY = shadowRadius + strokePaint.strokeWidth / 2f

        // ⬇️ Edge path: soluk shadow/kenar çizgisi (sadece eğri üst çizgi)
        edgePath.reset()
        edgePath.moveTo(0f, topLineY)
        // With w=400, h=200 the control point is (200, 105.5), and the middle of the curve dips to
        // y = 65.5.
        edgePath.quadTo(width / 2f, topLineY + height * 0.4f, width, topLineY)

        // ⬇️ Ana fill alan: eğri + iki alt köşe — Region bununla oluşturulur
        curvePath.reset()
        curvePath.moveTo(0f, topLineY)
        curvePath.addPath(edgePath)
        // Closes the shape down the right side and along the bottom.
        curvePath.lineTo(width, height)
        curvePath.lineTo(0f, height)
        curvePath.close()

        // ⬇️ Click alanı sadece fill path'e göre
        hitRegion.setPath(
            curvePath,
            Region(0, 0, width.toInt(), height.toInt())
        )
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            val x = event.x.toInt()
            val y = event.y.toInt()
            // Only presses inside the shape are consumed; touches in the corners above the curve
            // pass to views beneath, and no click is performed.
            if (hitRegion.contains(x, y)) {
                return true
            }
        }
        return false
    }
}
