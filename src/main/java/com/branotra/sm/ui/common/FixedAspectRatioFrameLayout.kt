/*
 * FrameLayout that takes the width it is offered and sets its height from an aspect ratio given in
 * XML, which defaults to 3:2.
 */
package com.branotra.sm.ui.common

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.resources.StyleableIds

class FixedAspectRatioFrameLayout @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    style: Int = 0
) : FrameLayout(context, attributeSet, style) {

    //region Variables

    private val aspectRatioWidth: Int
    private val aspectRatioHeight: Int

    //endregion

    //region Constructor

    init {
        val styledAttrs = context.obtainStyledAttributes(attributeSet, StyleableIds.FixedAspectRatioFrameLayout)
        // aspectRatioWidth must not be 0, because onMeasure divides by it.
        aspectRatioWidth = styledAttrs.getInt(StyleableIds.FixedAspectRatioFrameLayout_aspectRatioWidth, 3)
        aspectRatioHeight = styledAttrs.getInt(StyleableIds.FixedAspectRatioFrameLayout_aspectRatioHeight, 2)
        styledAttrs.recycle()
    }

    //endregion

    //region Functions

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val originalWidth = MeasureSpec.getSize(widthMeasureSpec)
        // Integer division truncates: a width of 1001 at 3:2 gives 2002/3 = 667.
        val calculatedHeight = originalWidth * aspectRatioHeight / aspectRatioWidth

        // Both specs are forced to EXACTLY, so the parent's height constraint and both original
        // modes are ignored.
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(originalWidth, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(calculatedHeight, MeasureSpec.EXACTLY)
        )
    }

    //endregion
}
