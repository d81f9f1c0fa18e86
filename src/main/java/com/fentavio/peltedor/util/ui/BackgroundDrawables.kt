package com.fentavio.peltedor.util.ui

import android.graphics.drawable.GradientDrawable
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
}
