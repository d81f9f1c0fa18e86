package com.fentavio.peltedor.verticalfeed.reelslist

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.view.Gravity
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import com.fentavio.peltedor.util.dpToPx

/**
 * One-time hint laid over the vertical feed the first time it opens: a dimmed screen with an
 * upward chevron that keeps rising and settling, telling the user to swipe up for the next group.
 * The hosts add it over the feed, [start]/[show] it, and fade it out on the first swipe ([animator]
 * is cancelled there, then the view is removed from its parent). Look (dim, chevron, 24dp travel)
 * is a guess.
 */
@SuppressLint("ViewConstructor")
internal class ReelsTutorialView(context: Context) : FrameLayout(context) {

    private val travel = 24.dpToPx().toFloat()

    private val chevron = ChevronView(context)

    /** Moves the chevron up and back, repeating until cancelled. */
    val animator: ValueAnimator = ValueAnimator.ofFloat(0f, -travel).apply {
        duration = 900L
        repeatMode = ValueAnimator.REVERSE
        repeatCount = ValueAnimator.INFINITE
        interpolator = AccelerateDecelerateInterpolator()
        addUpdateListener { chevron.translationY = it.animatedValue as Float }
    }

    init {
        setBackgroundColor(Color.argb(153, 0, 0, 0))
        isClickable = false
        addView(chevron, LayoutParams(64.dpToPx(), 40.dpToPx(), Gravity.CENTER))
    }

    /** Shows the hint fully opaque and starts the chevron. */
    fun start() {
        alpha = 1f
        chevron.translationY = 0f
        if (!animator.isStarted) animator.start()
    }

    fun show() = start()

    override fun onDetachedFromWindow() {
        animator.cancel()
        super.onDetachedFromWindow()
    }

    /** An upward chevron drawn with a white stroke. */
    private class ChevronView(context: Context) : View(context) {
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
            style = Paint.Style.STROKE
            strokeWidth = 4.dpToPx().toFloat()
            strokeCap = Paint.Cap.ROUND
            strokeJoin = Paint.Join.ROUND
        }
        private val path = Path()

        override fun onDraw(canvas: Canvas) {
            super.onDraw(canvas)
            val inset = paint.strokeWidth
            path.reset()
            path.moveTo(inset, height - inset)
            path.lineTo(width / 2f, inset)
            path.lineTo(width - inset, height - inset)
            canvas.drawPath(path, paint)
        }
    }
}
