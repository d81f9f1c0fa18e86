/*
 * A ConstraintLayout that paints two small shapes beneath its children. Sizes and colors come from
 * the CouponLayout attributes, with dp-based defaults. The paints and paths are built lazily from
 * those values on the first draw. dispatchDraw paints the left shape with the dashed paint and the
 * right shape with the shadow paint, then lets the children draw on top.
 */
package com.branotra.sm.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.android.material.R as MaterialR
import com.branotra.sm.R
import com.branotra.sm.util.AppUtils
import com.branotra.sm.util.ext.getThemeAttrValue

class CouponLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val cutBeginPercentage: Float
    private val cornerRadius: Float
    private val elevation: Float
    private val cutRadius: Float
    private val cutStrokeWidth: Float
    private val cutStrokeHeight: Float
    private val cutStrokeSpacing: Float
    private val cutStrokeColor: Int

    private val backgroundColor: Int
    private val shadowColor: Int

    init {
        val defaultStrokeColor = getThemeAttrValue(MaterialR.attr.colorSurface, context)
        val defaultCutStrokeColor = ContextCompat.getColor(context, R.color.dashes_color)
        val defaultShadowColor = ContextCompat.getColor(context, R.color.basic_color_black_transparent_20)
        // Reading through the theme with defStyleAttr lets values come from a theme style as well
        // as from the XML tag.
        val array = context.theme.obtainStyledAttributes(attrs, R.styleable.CouponLayout, defStyleAttr, 0)
        // This value is read as a plain float, defaulting to 0.3.
        cutBeginPercentage = array.getFloat(R.styleable.CouponLayout_couponCutBeginPercentage, 0.3f)
        // Sizes read from the attribute are already in pixels; only the defaults go through
        // dpToPx.
        cornerRadius = array.getDimension(R.styleable.CouponLayout_couponCornerRadius, dpToPx(8f))
        elevation = array.getDimension(R.styleable.CouponLayout_couponElevation, dpToPx(4f))
        cutRadius = array.getDimension(R.styleable.CouponLayout_couponCutRadius, dpToPx(8f))
        cutStrokeWidth = array.getDimension(R.styleable.CouponLayout_couponCutStrokeWidth, dpToPx(2f))
        cutStrokeHeight = array.getDimension(R.styleable.CouponLayout_couponCutStrokeHeight, dpToPx(4f))
        cutStrokeSpacing = array.getDimension(R.styleable.CouponLayout_couponCutStrokeSpacing, dpToPx(4f))
        cutStrokeColor = array.getColor(R.styleable.CouponLayout_couponCutStrokeColor, defaultCutStrokeColor)
        backgroundColor = array.getColor(R.styleable.CouponLayout_couponBackgroundColor, defaultStrokeColor)
        shadowColor = array.getColor(R.styleable.CouponLayout_couponShadowColor, defaultShadowColor)
        // recycle must come after the last read, because the array cannot be used once it is
        // released.
        array.recycle()
    }

    /**
     * The lazy paints are built on the first draw, after init has assigned every field they read.
     */
    private val backgroundPaint = lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL_AND_STROKE
            color = backgroundColor
            strokeWidth = cutStrokeWidth
            // The dash pattern alternates cutStrokeHeight on and cutStrokeSpacing off, with a
            // phase of cutStrokeSpacing; with the defaults this is 4dp on and 4dp off.
            pathEffect =
                DashPathEffect(floatArrayOf(cutStrokeHeight, cutStrokeSpacing), cutStrokeSpacing)
        }
    }
    /**
     * The shadow layer has blur radius elevation and zero offset, so the shadow spreads evenly
     * around the shape, which is filled with backgroundColor.
     */
    private val shadowPaint = lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL_AND_STROKE
            color = backgroundColor
            setShadowLayer(
                elevation,
                0.0f,
                0.0f,
                shadowColor
            )
        }
    }

    /**
     * This is a rectangle cutRadius wide and twice as tall at the view's top-left, with its bottom
     * corners rounded. For example, cutRadius 16px gives x 0..16 and y 0..32.
     */
    private val leftCutPath = lazy {
        Path().apply {
            addRoundRect(
                RectF(
                    0.0f,
                    0.0f,
                    cutRadius,
                    cutRadius * 2
                ),
                floatArrayOf(
                    0f, 0f,
                    0f, 0f,
                    cutRadius, cutRadius,
                    cutRadius, cutRadius
                ),
                Path.Direction.CW
            )
        }
    }

    /**
     * This is the mirror of the left path, shifted one cutRadius to the right with its top corners
     * rounded. With cutRadius 16px it spans x 16..32 and y 0..32.
     */
    private val rightCutPath = lazy {
        Path().apply {
            addRoundRect(
                RectF(
                    cutRadius,
                    0.0f,
                    cutRadius * 2,
                    cutRadius * 2
                ),
                floatArrayOf(
                    cutRadius, cutRadius,
                    cutRadius, cutRadius,
                    0f, 0f,
                    0f, 0f
                ),
                Path.Direction.CW
            )
        }
    }

    protected override fun dispatchDraw(canvas: Canvas) {
        canvas.drawPath(leftCutPath.value, backgroundPaint.value)
        canvas.drawPath(rightCutPath.value, shadowPaint.value)
        // Calling super last draws the children over both shapes.
        super.dispatchDraw(canvas)
    }

    private fun dpToPx(dp: Float): Float = AppUtils.dpToPx(context, dp)
}
