package com.fentavio.peltedor.storylylist

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.fentavio.peltedor.StoryGroupBadgeStyle
import com.fentavio.peltedor.util.formatter.CountdownFormatter
import com.fentavio.peltedor.util.ui.BackgroundDrawables
import java.util.Date

@SuppressLint("ViewConstructor")
internal class StoryGroupBadgeView(context: Context, private val listConfig: InstanceSetting) :
    RelativeLayout(context) {

    /**
     * Kept so onAttachedToWindow can show the same badge again.
     */
    private var badgeStyle: StoryGroupBadgeStyle? = null
    private var formatter: CountdownFormatter? = null
    private var countDownTimer: CountDownTimer? = null

    private val badgeTextViewLazy = lazy(BadgeTextViewFactory(context, this))
    private val badgeTextView by badgeTextViewLazy

    private fun getFontLineHeight(): Float {
        return badgeTextView.paint.fontMetrics.descent - badgeTextView.paint.fontMetrics.ascent
    }

    internal fun showBadge(badgeStyle: StoryGroupBadgeStyle?) {
        // Cancels the old timer and removes the text view first. Adding it again while it still
        // has a parent would throw.
        hideBadge()
        this.badgeStyle = badgeStyle

        // A null style leaves the badge hidden, and it stays hidden when reattached.
        val style = badgeStyle ?: return

        val textColor = style.textColor ?: Color.WHITE
        val backgroundColor = style.backgroundColor ?: Color.BLACK
        val badgeFontBaseLineHeight = getFontLineHeight()
        // Example: a line height of 30 gives padding 9.9, height 39.9, radius about 10, and 4 px
        // of view padding.
        val padding = 0.33f * badgeFontBaseLineHeight
        val height = badgeFontBaseLineHeight + padding
        val radius = height * 0.25f

        val updatedLayoutParams = (layoutParams as? FrameLayout.LayoutParams)?.apply {
            // Reset so offsets from an earlier position don't carry over.
            setMargins(0, 0, 0, 0)

            // Positions are ordered row by row: top, center, bottom; each left, center, right.
            when (listConfig.baseCover.badgePosition.ordinal) {
                6, 7, 8 -> {
                    gravity = Gravity.BOTTOM
                    bottomMargin = listConfig.baseCover.badgeOffset.y.toInt()
                }
                3, 4, 5 -> {
                    gravity = Gravity.CENTER_VERTICAL
                }
                0, 1, 2 -> {
                    gravity = Gravity.TOP
                    topMargin = listConfig.baseCover.badgeOffset.y.toInt()
                }
            }

            // Must run after the vertical pass. That pass assigns gravity, and this one ORs into
            // it.
            when (listConfig.baseCover.badgePosition.ordinal) {
                0, 3, 6 -> {
                    gravity = gravity or Gravity.LEFT
                    leftMargin = listConfig.baseCover.badgeOffset.x.toInt()
                }
                1, 4, 7 -> {
                    // Centered positions get no horizontal offset. The vertical center case
                    // likewise gets no vertical offset.
                    gravity = gravity or Gravity.CENTER_HORIZONTAL
                }
                2, 5, 8 -> {
                    gravity = gravity or Gravity.RIGHT
                    rightMargin = listConfig.baseCover.badgeOffset.x.toInt()
                }
            }
        }

        layoutParams = updatedLayoutParams
        background = BackgroundDrawables.createRoundedBackground(this, backgroundColor, radius)
        visibility = VISIBLE

        var badgeText: String? = style.endTime?.toLong()?.let { endTime ->
            formatter = CountdownFormatter(style.template, endTime)
            val untilThen = Date().time
            // endTime is taken in seconds and Date().time is in milliseconds, so the difference is
            // the remaining time in ms.
            val end = (endTime * 1000) - untilThen
            // Refreshes the text each second and once more at finish.
            countDownTimer = object : CountDownTimer(end, 1000L) {
                override fun onFinish() {
                    badgeTextView.text = formatter?.formatRemaining() ?: ""
                }

                override fun onTick(millisUntilFinished: Long) {
                    badgeTextView.text = formatter?.formatRemaining() ?: ""
                }
            }
            countDownTimer?.start()

            // The first text is set at once so the badge isn't blank before the first tick.
            formatter?.formatRemaining() ?: ""
        }

        // Without an end time, the static text is shown, or an empty string if none is set.
        if (badgeText == null) {
            badgeText = style.text ?: ""
        }

        addView(badgeTextView, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height.toInt()))
        val padding1 = (0.5f * padding).toInt()
        setPadding(padding1, padding1, padding1, padding1)

        badgeTextView.text = badgeText
        badgeTextView.maxWidth = listConfig.baseCover.width - padding.toInt()
        badgeTextView.setTextColor(textColor)
    }

    internal fun hideBadge() {
        countDownTimer?.cancel()
        countDownTimer = null
        removeView(badgeTextView)
        visibility = INVISIBLE
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        showBadge(badgeStyle)
    }

    /**
     * Stops the timer so it doesn't keep updating a detached view.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        hideBadge()
    }

    /**
     * Builds the single-line, end-ellipsized badge text from the list config. The text size is in
     * pixels.
     */
    internal class BadgeTextViewFactory(
        private val context: Context,
        private val groupView: StoryGroupBadgeView
    ) : () -> TextView {
        override fun invoke(): TextView {
            return TextView(context).apply {
                gravity = Gravity.CENTER
                textAlignment = View.TEXT_ALIGNMENT_CENTER
                minLines = 1
                maxLines = 1
                isSingleLine = true

                // Lets the badge content draw into the padding area of the badge view.
                groupView.clipToPadding = false

                ellipsize = TextUtils.TruncateAt.END

                typeface = groupView.listConfig.baseCover.badgeFont

                setTextSize(TypedValue.COMPLEX_UNIT_PX, groupView.listConfig.baseCover.badgeTextSize)
            }
        }
    }
}
