/*
 * An image view that crops either centered, with CENTER_CROP, or top-aligned, with MATRIX. In
 * top-crop mode, setFrame computes a matrix each time the view's bounds are assigned.
 * setTopCropEnabled switches the mode and requests layout so setFrame runs again with the new
 * setting.
 */
package com.branotra.sm.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.branotra.sm.R

class FlexibleCropImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var topCropEnabled: Boolean = false

    init {
        context.obtainStyledAttributes(attrs, R.styleable.FlexibleCropImageView).apply {
            topCropEnabled = getBoolean(R.styleable.FlexibleCropImageView_isTopCropEnabled, false)
            recycle()
        }

        // Set is Top Crop enabled
        scaleType = if (topCropEnabled) ImageView.ScaleType.MATRIX else ImageView.ScaleType.CENTER_CROP
    }

    fun setTopCropEnabled(enabled: Boolean) {
        topCropEnabled = enabled
        scaleType = if (enabled) ImageView.ScaleType.MATRIX else ImageView.ScaleType.CENTER_CROP
        // requestLayout makes setFrame recompute the matrix, and invalidate redraws with it.
        requestLayout()
        invalidate()
    }

    override fun setFrame(l: Int, t: Int, r: Int, b: Int): Boolean {
        if (topCropEnabled && drawable != null) {
            val matrix = imageMatrix

            val width: Float = (r - l).toFloat()
            val height: Float = (b - t).toFloat()

            val drawableWidth: Float = drawable.intrinsicWidth.toFloat()
            val drawableHeight: Float = drawable.intrinsicHeight.toFloat()

            val scaleX = width / drawableWidth
            val scaleY = height / drawableHeight
            // The larger scale makes the image cover both dimensions. For example, a 400x300 view
            // with a 100x200 image gives scaleX 4 and scaleY 1.5, so scale is 4. The image becomes
            // 400x800, dx is 0, and the bottom 500px are cropped.
            val scale = maxOf(scaleX, scaleY)

            // Centers the scaled image horizontally while keeping its top edge aligned
            val dx: Float = (width - drawableWidth * scale) * 0.5f
            val dy = 0.0f

            matrix.setScale(scale, scale)
            matrix.postTranslate(dx, dy)

            imageMatrix = matrix
        }

        // super runs after the matrix is set and returns whether the frame changed.
        return super.setFrame(l, t, r, b)
    }
}
