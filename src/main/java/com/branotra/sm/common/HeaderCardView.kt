/*
 * A CardView that always has square corners: each of its three constructors sets the corner radius
 * to zero after the superclass has applied any XML or style attributes.
 */
package com.branotra.sm.common

import android.content.Context
import android.util.AttributeSet
import androidx.cardview.widget.CardView
import app.logging2.AppLogger

class HeaderCardView : CardView {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        try {
            // Any exception from setting the radius is logged with AppLogger instead of being
            // thrown, so the view is still created.
            radius = 0f
        } catch (e: Exception) {
            AppLogger.log(e)
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        try {
            radius = 0f
        } catch (e: Exception) {
            AppLogger.log(e)
        }
    }

    constructor(context: Context) : super(context) {
        try {
            radius = 0f
        } catch (e: Exception) {
            AppLogger.log(e)
        }
    }
}
