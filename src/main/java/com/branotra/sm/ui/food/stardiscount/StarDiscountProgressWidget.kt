/*
 * Shows star-discount progress, visible only for LAST_OPPORTUNITY status, where it fills the
 * minute and second labels, the current step message, the next step text with a highlighted part
 * marked by "__" pairs, and a grid of progress steps with one column per step. A null or EXPIRED
 * status hides it, and other statuses are only logged. updateState writes the countdown digits
 * while active and hides the widget when inactive, so the digits appear only while updateInfo has
 * left it visible.
 */
package com.branotra.sm.ui.food.stardiscount

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import app.binding2.WidgetStarDiscountProgressBinding
import app.checkout.slots.RoundedBackgroundSpan
import app.resources.ColorResources
import app.resources.StringResources
import com.branotra.sm.data.stardiscount.model.StarDiscountInfo
import com.branotra.sm.data.stardiscount.model.Status
import com.branotra.sm.util.AppUtils
import com.branotra.sm.util.ext.orZero
import logging.Logging

class StarDiscountProgressWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding =
        WidgetStarDiscountProgressBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // setOnClickListener makes a view clickable again, so the empty listener consumes taps
        // instead of letting them reach views behind the widget.
        isClickable = false
        setOnClickListener {}
    }

    fun updateInfo(info: StarDiscountInfo?) {
        val status = info?.status
        when (status) {
            Status.LAST_OPPORTUNITY -> {
                isVisible = true
                binding.minuteCountdown.countdownLabelTextView.text =
                    context.getString(StringResources.short_minute)
                binding.secondCountdown.countdownLabelTextView.text =
                    context.getString(StringResources.short_second)

                val currentStepText = info.progressBar?.currentStepText.orEmpty()
                binding.discountMessage.apply {
                    // The message view is hidden when the current step text is missing or empty.
                    isVisible = currentStepText.isNotEmpty()
                    text = currentStepText
                }

                val nextStepText = info.progressBar?.nextStepText.orEmpty()
                val startTag = "__"
                val endTag = "__"

                // Example: "Spend __50__ more" gives startIndex 6 and endIndex 10; the cleaned
                // text is "Spend 50 more" and the span covers 6 to 8, which is "50". Text without
                // markers gives startIndex -1, the second search also returns -1, and the else
                // branch shows the text unchanged.
                val startIndex = nextStepText.indexOf(startTag)
                val endIndex = nextStepText.indexOf(endTag, startIndex + startTag.length)

                if (startIndex + startTag.length != -1 && endIndex != -1) {
                    // Remove the __ markers from displayed text
                    val cleanedText = nextStepText.replace(startTag, "")

                    val spannable = SpannableString(cleanedText)

                    val textColor =
                        ContextCompat.getColor(context, ColorResources.basic_color_white)
                    val backgroundColor =
                        ContextCompat.getColor(context, ColorResources.success_700)
                    val padding = AppUtils.dpToPx(context, 3f)

                    spannable.setSpan(
                        // Java (backgroundColor, textColor, cornerRadius, horizontalPadding)
                        RoundedBackgroundSpan(
                            backgroundColor,
                            textColor,
                            padding,
                            AppUtils.dpToPx(
                                context,
                                1.5f
                            )
                        ), startIndex, endIndex - endTag.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    binding.nextDiscountText.text = spannable
                } else {
                    binding.nextDiscountText.text = nextStepText
                }

                with(binding.progressRecyclerView) {
                    val progressBar = info.progressBar
                    adapter = ProgressBarAdapter(progressBar?.getProgressList().orEmpty())
                    // A missing or zero step count falls back to one column, because
                    // GridLayoutManager needs a span count of at least 1.
                    val spanCount = progressBar?.stepCount.orZero().coerceAtLeast(1)
                    layoutManager = GridLayoutManager(context, spanCount)
                }
            }

            null, Status.EXPIRED -> {
                isVisible = false
            }

            else -> {
                Logging.unhandledCase()
            }
        }
    }

    /**
     * time.first and time.second fill the minute and second countdown views.
     */
    fun updateState(state: TimedState) {
        when (state) {
            is ActiveTimeState -> {
                binding.minuteCountdown.countdownTextView.text = state.time.first
                binding.secondCountdown.countdownTextView.text = state.time.second
            }

            InactiveTimeState -> {
                isVisible = false
            }

            else -> {
                Logging.unhandledCase()
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }
}
