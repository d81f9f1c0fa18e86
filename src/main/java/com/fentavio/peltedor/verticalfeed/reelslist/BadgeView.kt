/*
 * Shows a small rounded label, either fixed text or a live countdown, on a story group cover.
 * applyStyle first tears down any earlier badge, stores the style and builds the text. When the
 * style has an end time, it starts a one-second CountDownTimer that rewrites the text from a
 * CountdownFormatter. Padding, corner radius and margins are then derived from the measured font
 * line height. Attaching re-applies the stored style, and detaching hides the badge.
 */
package com.fentavio.peltedor.verticalfeed.reelslist

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.fentavio.peltedor.StoryGroupBadgeStyle
import com.fentavio.peltedor.util.formatter.CountdownFormatter
import com.fentavio.peltedor.util.ui.BackgroundDrawables
import java.util.Date

@SuppressLint("ViewConstructor")
internal class BadgeView(
    context: Context,
    private val setting: ReelsInstanceSetting,
) : RelativeLayout(context) {

    /**
     * Text size in pixels, applied with COMPLEX_UNIT_PX; set it before applyStyle, since padding
     * and radius are measured from it.
     */
    internal var fontSize: Float = 12f

    private var formatter: CountdownFormatter? = null
    private var badgeStyle: StoryGroupBadgeStyle? = null

    private val badgeTextView: TextView by lazy {
        TextView(context).apply {
            setGravity(Gravity.CENTER)
            textAlignment = TEXT_ALIGNMENT_CENTER
            minLines = 1
            maxLines = 1
            isSingleLine = true
        }.also {
            // Inside also the implicit receiver is this BadgeView, so clipToPadding is set on the
            // badge, not on the text view.
            clipToPadding = false
            it.ellipsize = TextUtils.TruncateAt.END
        }
    }

    private var countDownTimer: CountDownTimer? = null

    fun applyStyle(badgeStyle: StoryGroupBadgeStyle?) {
        // Clearing first stops the old timer and detaches the shared text view, so the addView
        // below never finds it still attached to a parent.
        hideBadge()
        this.badgeStyle = badgeStyle

        badgeStyle ?: return

        val badgeTextColor: Int = badgeStyle.textColor ?: Color.WHITE

        val endTime = badgeStyle.endTime
        val text: String = if (endTime != null) {
            val endTimeLong = endTime.toLong()
            formatter = CountdownFormatter(badgeStyle.template, endTimeLong)
            // endTime is in seconds and Date().time in milliseconds; for an end 60 seconds away
            // this yields 60000, about 60 ticks.
            val countDownEnd = endTimeLong.times(1000) - Date().time
            countDownTimer = object : CountDownTimer(countDownEnd, 1000) {
                override fun onFinish() {
                    badgeTextView.text = formatter?.formatRemaining() ?: ""
                }

                override fun onTick(millisUntilFinished: Long) {
                    badgeTextView.text = formatter?.formatRemaining() ?: ""
                }
            }.start()
            formatter?.formatRemaining() ?: ""
        } else badgeStyle.text ?: ""

        badgeTextView.apply {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize)
            this.text = text
            typeface = setting.baseCover.text.font
            setTextColor(badgeTextColor)
        }

        // Measured after the size and typeface are set, so spacing follows the font. With a 20px
        // line height, vertical padding is 6, horizontal padding is 10 and the radius is (20 + 12)
        // * 0.167 ≈ 5.34, giving margins of 5.
        val fontLineHeight = getFontLineHeight()
        val textTopBottomPadding = (0.32 * fontLineHeight).toInt()
        val textLeftRightPadding = (0.5 * fontLineHeight).toInt()
        val paddingClearly = textTopBottomPadding * 2

        val cornerRadius = (fontLineHeight + paddingClearly).toInt() * 0.167
        background = BackgroundDrawables.roundedBackground(
            context = this,
            color = badgeStyle.backgroundColor ?: Color.BLACK,
            radius = cornerRadius.toFloat()
        )

        visibility = VISIBLE

        val (top, end) = cornerRadius.toInt() to cornerRadius.toInt()
        // Needs layoutParams already set by a FrameLayout parent; otherwise the cast fails.
        layoutParams = (layoutParams as FrameLayout.LayoutParams).apply {
            topMargin = top
            rightMargin = end
        }

        addView(
            badgeTextView,
            LayoutParams::class.java.getConstructor(
                Int::class.java,
                Int::class.java
            ).newInstance(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                // LayoutParams has no setPadding, so this pads the BadgeView itself, framing the
                // text inside the rounded background.
                setPadding(
                    textLeftRightPadding, textTopBottomPadding,
                    textLeftRightPadding, textTopBottomPadding
                )
            }
        )
    }

    private fun getFontLineHeight(): Float {
        return badgeTextView.paint.fontMetrics.descent - badgeTextView.paint.fontMetrics.ascent
    }

    fun hideBadge() {
        countDownTimer?.cancel()
        countDownTimer = null
        this.removeView(badgeTextView)
        visibility = INVISIBLE
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Restarts the countdown from the current time, since detaching cancelled it.
        applyStyle(badgeStyle)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        hideBadge()
    }
}
