/*
 * A discount badge with a progress bar, a progress caption and an optional completed caption. bind
 * compares each model's campaignId and progressValue with the values from the previous bind, which
 * are kept in four fields. From that comparison it either sets the bar directly or runs a
 * two-stage animation built from animateProgress. It then shows or hides the completed text and
 * highlights the caption part wrapped in double-underscore markers.
 */
package com.branotra.sm.ui.food

import android.animation.ValueAnimator
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.animation.addListener
import androidx.core.content.ContextCompat
import com.branotra.sm.data.food.cart.RestaurantDiscountBadgeModel
import com.branotra.sm.util.AppUtils
import databinding.BadgeRestaurantDiscountBinding
import app.resources.ColorResources
import app.checkout.slots.RoundedBackgroundSpan
import kotlin.math.abs
import kotlin.math.sqrt

class RestaurantDiscountBadge @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_STATE,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * When both the current and previous fields are zero, no bind has stored a value yet, so bind
     * treats the first model as continuing the same campaign and target.
     */
    private var campaignId = 0L
    private var previousCampaignId = 0L
    private var previousTargetValue = 0
    private var targetValue = 0
    val binding = BadgeRestaurantDiscountBinding.inflate(LayoutInflater.from(context), this, true)

    private fun animateProgress(
        start: Int,
        end: Int,
        action: () -> Unit
    ) {
        ValueAnimator.ofInt(start, end).apply {
            // Duration grows with the square root of the distance: 0 to 100 gives 400 + 10*40 =
            // 800 ms, and 0 to 25 gives 600 ms.
            val difference = abs(start - end)
            val sqrtFactor = sqrt(difference.toFloat())
            val additionalDuration = (sqrtFactor * 40).toLong()
            duration = 400 + additionalDuration
            addUpdateListener { animator ->
                binding.linearProgressIndicatorBadgeDiscountProgress.progress = animator.animatedValue as Int
            }
            // action runs when the animation ends, which is how bind chains its second stage.
            addListener(onEnd = {
                action()
            })
            start()
        }
    }

    fun bind(
        model: RestaurantDiscountBadgeModel,
        progressValue: Int?,
    ) {
        // State changes only when progressValue is given, and a null model.campaignId leaves the
        // campaign fields alone. Example: a first bind with campaign 5 and value 40 stores 5/5 and
        // 40/40. A second bind with campaign 7 and value 60 leaves the previous fields at 5 and
        // 40.
        progressValue?.let {
            if (model.campaignId != null) {
                previousCampaignId = if (previousCampaignId == 0L && campaignId == 0L) model.campaignId else campaignId
                campaignId = model.campaignId
            }
            previousTargetValue = if (previousTargetValue == 0 && targetValue == 0) it else targetValue
            targetValue = it // Then we have to assign the new targetProgressValue
        }
        // The animated branches need progressValue and a caption that is null or holds the marker.
        // Same campaign: the bar moves to currentProgress. New campaign with a higher target: the
        // bar sweeps to 100, resets to 0 and rises to currentProgress. New campaign with a lower
        // target: the bar sweeps to 0, then runs from 0 to currentProgress. Anything else,
        // including an equal target, sets the bar directly. A null model.campaignId never equals
        // the Long field, so it counts as a new campaign.
        if (progressValue != null &&
            (model.progressText != null && model.progressText.contains("__").not()).not() &&
            previousCampaignId == model.campaignId
        ) {
            model.currentProgress?.let { binding.linearProgressIndicatorBadgeDiscountProgress.setProgress(it.toInt(), true) }
        } else if (progressValue != null &&
            (model.progressText != null && model.progressText.contains("__").not()).not() &&
            previousCampaignId != model.campaignId && previousTargetValue < progressValue
        ) {
            animateProgress(
                start = binding.linearProgressIndicatorBadgeDiscountProgress.progress,
                end = 100,
                action = fun() {
                    if (model.currentProgress != null) {
                        binding.linearProgressIndicatorBadgeDiscountProgress.setProgress(0, false)
                        animateProgress(
                            0,
                            model.currentProgress!!.toInt(),
                            fun() {}
                        )
                    }
                }
            )
        } else if (progressValue != null &&
            (model.progressText != null && model.progressText.contains("__").not()).not() &&
            previousCampaignId != model.campaignId && previousTargetValue > progressValue
        ) {
            animateProgress(
                start = binding.linearProgressIndicatorBadgeDiscountProgress.progress,
                end = 0,
                action = fun() {
                    if (model.currentProgress != null) {
                        binding.linearProgressIndicatorBadgeDiscountProgress.setProgress(100, false)
                        animateProgress(
                            0,
                            model.currentProgress!!.toInt(),
                            fun() {}
                        )
                    }
                }
            )
        } else {
            model.currentProgress?.let { binding.linearProgressIndicatorBadgeDiscountProgress.setProgress(it.toInt(), true) }
        }

        // A null or empty completedText hides the view, so no text from a previous bind stays
        // visible.
        if (model.completedText.isNullOrEmpty()) {
            binding.textViewRestaurantDiscountCompletedText.visibility = View.GONE
        } else {
            binding.textViewRestaurantDiscountCompletedText.visibility = View.VISIBLE
            binding.textViewRestaurantDiscountCompletedText.text = model.completedText
        }
        val text = model.progressText ?: ""
        // Every marker is removed, but only the first pair is highlighted. Example: "Add __3
        // items__ more" gives start 4 and end 13. The text becomes "Add 3 items more", and the
        // span covers 4 to 11, which is "3 items". With a single marker, the caption keeps what it
        // showed before.
        if (text.contains("__")) {
            val startIndex = text.indexOf("__")
            val endIndex = text.indexOf("__", startIndex + "__".length)

            if (startIndex != -1 && endIndex != -1) {
                val newText = text.replace("__", "")
                val spannableString = SpannableString(newText)
                val backgroundColor = ContextCompat.getColor(context, ColorResources.system_color_success_800)
                val textColor = ContextCompat.getColor(context, ColorResources.basic_color_white)
                val span = RoundedBackgroundSpan(backgroundColor, textColor, AppUtils.dpToPx(context, 4f), AppUtils.dpToPx(context, 4f))
                spannableString.setSpan(span, startIndex, endIndex - "__".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                binding.textViewRestaurantDiscountProgress.text = spannableString
            }
        } else {
            binding.textViewRestaurantDiscountProgress.text = text
        }
    }

    companion object {
        private const val DEFAULT_STATE = 0
    }
}
