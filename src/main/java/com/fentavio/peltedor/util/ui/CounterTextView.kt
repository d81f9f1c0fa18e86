package com.fentavio.peltedor.util.ui

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.TimeInterpolator
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView

/**
 * One piece of a counter text layer: a one-line window over [textView], a column of values that
 * rolls into place. [isDigitOnly] tells whether the piece is a number (it then rolls longer).
 */
internal class CounterTextView(context: Context) : FrameLayout(context) {

    val textView: AppCompatTextView = AppCompatTextView(context)

    var isDigitOnly: Boolean = false

    init {
        clipChildren = true
        clipToPadding = true
    }

    /** An animator of [property] of [target] through [values] over [duration] ms. */
    fun createAnimator(
        target: View,
        property: String,
        values: List<Float>,
        duration: Long,
        interpolator: TimeInterpolator,
    ): Animator = ObjectAnimator.ofFloat(target, property, *values.toFloatArray()).apply {
        this.duration = duration
        this.interpolator = interpolator
    }
}
