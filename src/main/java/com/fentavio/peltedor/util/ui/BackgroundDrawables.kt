package com.fentavio.peltedor.util.ui

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.view.View

/**
 * Builders for the rounded, optionally bordered backgrounds the story views draw behind their
 * content.
 */
internal object BackgroundDrawables {

    /**
     * A rectangle filled with [color], with corners of [radius] px and a [strokeWidth] px border
     * in [strokeColor]; a zero stroke width draws no border. [view] is the view that will show it,
     * whose layout direction the drawable follows.
     */
    fun createBackground(
        view: View,
        color: Int,
        radius: Float,
        strokeColor: Int,
        strokeWidth: Int
    ): GradientDrawable = GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        setColor(color)
        cornerRadius = radius
        if (strokeWidth > 0) {
            setStroke(strokeWidth, strokeColor)
        }
        layoutDirection = view.layoutDirection
    }
    /**
     * A [color] rectangle with [cornerRadii] px corners that follows [layout]'s layout direction.
     * With a [strokeWidth] > 0 it is a [strokeWidth] px ring in [color] around a fill inset by
     * [strokePadding] px, whose corners are [insetRadii] (null: [cornerRadii]).
     */
    fun create(
        layout: View,
        color: Int,
        cornerRadii: Float,
        insetRadii: Float?,
        strokeWidth: Int,
        strokePadding: Int
    ): Drawable {
        if (strokeWidth <= 0) {
            return createBackground(layout, color, cornerRadii, color, 0)
        }
        val ring = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = cornerRadii
            setStroke(strokeWidth, color)
        }
        val fill = createBackground(layout, color, insetRadii ?: cornerRadii, color, 0)
        return LayerDrawable(arrayOf(ring, fill)).apply {
            val inset = strokeWidth + strokePadding
            setLayerInset(1, inset, inset, inset, inset)
            layoutDirection = layout.layoutDirection
        }
    }

    /** A [color] rectangle with [radius] px corners and no border, following [context]'s direction. */
    fun roundedBackground(context: View, color: Int, radius: Float): GradientDrawable =
        createBackground(context, color, radius, color, 0)

    /** A [color] rectangle with [cornerRadius] px corners and no border, following [view]'s direction. */
    fun createRoundedBackground(view: View, color: Int, cornerRadius: Float): GradientDrawable =
        createBackground(view, color, cornerRadius, color, 0)
}
