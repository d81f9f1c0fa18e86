/*
 * Inflates a staged delivery layout into this ConstraintLayout, binds its child views by id, and
 * toggles their visibility from a DeliveryPriceTierInfo.State. The init block has to finish first,
 * because it assigns binding and every other instance method reads it. applySpacerVisibility and
 * applyStepVisibility read only the state's isFirst, isMiddle and isCompleted flags, so callers
 * should apply both for the same state to keep spacing and content in step. The companion
 * highlightText does not use any instance. It formats the text of any TextView, making two
 * substrings bold and coloring the amount with the success color.
 */
package com.branotra.sm.view

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import app.binding2.LayoutStagedDeliveryViewBinding
import app.resources.ColorResources
import app.resources.LayoutIds
import app.resources.ViewIds
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.google.android.material.textview.MaterialTextView
import com.branotra.sm.data.model.response.cart.DeliveryPriceTierInfo
import com.branotra.sm.util.ext.applyBoldSubstring
import com.branotra.sm.util.ext.setColorSpan
import errors.ErrorReporter

/**
 * Custom view for displaying the staged delivery price tiers.
 *
 * Shows the current and next tier texts, the delivery progress and the completed state.
 *
 * @param context Android context for theme and resource access.
 * @param attrs AttributeSet for XML attributes.
 * @param defStyleAttr Style resource for the view.
 */
class StagedDeliveryView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var deliveryCourierIcon: Int? = null

    /**
     * Assigned once in init. If any required child is missing, construction throws instead, so
     * after construction every reference in the binding points to an inflated child.
     */
    val binding: LayoutStagedDeliveryViewBinding

    init {
        // Inflates without attaching, then adds the root as a child of this view through also, so
        // the lookups below search the tree under that root.
        binding = LayoutInflater.from(context).inflate(LayoutIds.layout_staged_delivery_view, this, false)
            .also(::addView)
            .let { root ->
                var missingId = ViewIds.imageViewStagedDeliveryCourier
                // Looks up every required child view; null as soon as one is missing.
                val found = run lookup@{
                    // missingId is updated before each lookup. When the run block returns null, it
                    // still holds the id that failed, and the error path below reports that id by
                    // resource name.
                    val imageViewStagedDeliveryCourier =
                        ViewBindings.findChildViewById<AppCompatImageView>(root, missingId) ?: return@lookup null
                    missingId = ViewIds.linearLayoutStagedDeliveryCompleted
                    val linearLayoutStagedDeliveryCompleted =
                        ViewBindings.findChildViewById<LinearLayout>(root, missingId) ?: return@lookup null
                    missingId = ViewIds.linearLayoutTierInfo
                    // The tier info layout must exist, but its reference is not kept, and the
                    // binding is built without it.
                    ViewBindings.findChildViewById<LinearLayout>(root, missingId) ?: return@lookup null
                    missingId = ViewIds.linearProgressIndicatorStagedDeliveryPercentage
                    val linearProgressIndicatorStagedDeliveryPercentage =
                        ViewBindings.findChildViewById<LinearProgressIndicator>(root, missingId) ?: return@lookup null
                    missingId = ViewIds.spaceStagedDeliveryViewBetweenCurrentTierAndNextTier
                    val spaceStagedDeliveryViewBetweenCurrentTierAndNextTier =
                        ViewBindings.findChildViewById<Space>(root, missingId) ?: return@lookup null
                    missingId = ViewIds.spaceStagedDeliveryViewBetweenNextTierAndDeliveryPercentage
                    val spaceStagedDeliveryViewBetweenNextTierAndDeliveryPercentage =
                        ViewBindings.findChildViewById<Space>(root, missingId) ?: return@lookup null
                    missingId = ViewIds.textViewStagedDeliveryCompletedDeliveryPrice
                    val textViewStagedDeliveryCompletedDeliveryPrice =
                        ViewBindings.findChildViewById<MaterialTextView>(root, missingId) ?: return@lookup null
                    missingId = ViewIds.textViewStagedDeliveryCompletedDeliveryTitle
                    val textViewStagedDeliveryCompletedDeliveryTitle =
                        ViewBindings.findChildViewById<MaterialTextView>(root, missingId) ?: return@lookup null
                    missingId = ViewIds.textViewStagedDeliveryCurrentTierText
                    val textViewStagedDeliveryCurrentTierText =
                        ViewBindings.findChildViewById<MaterialTextView>(root, missingId) ?: return@lookup null
                    missingId = ViewIds.textViewStagedDeliveryNextTierText
                    val textViewStagedDeliveryNextTierText =
                        ViewBindings.findChildViewById<MaterialTextView>(root, missingId) ?: return@lookup null
                    missingId = ViewIds.viewDivider
                    val viewDivider = ViewBindings.findChildViewById<View>(root, missingId) ?: return@lookup null
                    // The root is cast to ConstraintLayout here. A layout whose root is another
                    // type would throw ClassCastException at this point instead of reaching the
                    // error report.
                    LayoutStagedDeliveryViewBinding(
                        root as ConstraintLayout,
                        imageViewStagedDeliveryCourier,
                        linearLayoutStagedDeliveryCompleted,
                        linearProgressIndicatorStagedDeliveryPercentage,
                        spaceStagedDeliveryViewBetweenCurrentTierAndNextTier,
                        spaceStagedDeliveryViewBetweenNextTierAndDeliveryPercentage,
                        textViewStagedDeliveryCompletedDeliveryPrice,
                        textViewStagedDeliveryCompletedDeliveryTitle,
                        textViewStagedDeliveryCurrentTierText,
                        textViewStagedDeliveryNextTierText,
                        viewDivider,
                    )
                }
                // Reports the missing id through ErrorReporter and then throws, so the constructor
                // never completes with binding unassigned.
                found ?: run {
                    ErrorReporter.fail("Missing required view with ID: " + root.resources.getResourceName(missingId))
                    throw NullPointerException()
                }
            }
    }

    /**
     * The first spacer sits between the current and next tier texts and shows only for a middle
     * state. The second shows for any state that is not completed, the same condition under which
     * applyStepVisibility shows the progress bar.
     */
    fun applySpacerVisibility(state: DeliveryPriceTierInfo.State) {
        binding.spaceStagedDeliveryViewBetweenCurrentTierAndNextTier.visibility =
            if (state.isMiddle()) View.VISIBLE else View.GONE
        binding.spaceStagedDeliveryViewBetweenNextTierAndDeliveryPercentage.visibility =
            if (!state.isCompleted()) View.VISIBLE else View.GONE
    }

    /**
     * The current tier text hides only in the first state, and the next tier text shows in the
     * first or middle state. The progress bar and the completed block both depend on isCompleted
     * with opposite results, so exactly one of them is visible.
     */
    fun applyStepVisibility(state: DeliveryPriceTierInfo.State) {
        binding.textViewStagedDeliveryCurrentTierText.visibility =
            if (!state.isFirst()) View.VISIBLE else View.GONE
        binding.textViewStagedDeliveryNextTierText.visibility =
            if (state.isFirst() || state.isMiddle()) View.VISIBLE else View.GONE
        binding.linearProgressIndicatorStagedDeliveryPercentage.visibility =
            if (!state.isCompleted()) View.VISIBLE else View.GONE
        binding.linearLayoutStagedDeliveryCompleted.visibility =
            if (state.isCompleted()) View.VISIBLE else View.GONE
    }

    companion object {
        /**
         * Highlights two substrings of the text and colors the amount with the success color.
         *
         * @param tv Target TextView to update.
         * @param fullText Full unformatted string.
         * @param highlightText Substring that should be highlighted.
         * @param amount Substring that is highlighted and colored; matched ignoring case.
         */
        fun highlightText(tv: TextView, fullText: String, highlightText: String, amount: String) {
            // Spans go on this builder while indexes are computed on fullText. Both hold the same
            // characters, so the offsets line up.
            val spannable = SpannableStringBuilder(fullText)
            spannable.applyBoldSubstring(fullText, highlightText)
            spannable.applyBoldSubstring(fullText, amount)
            val successColor = ContextCompat.getColor(tv.context, ColorResources.system_color_success_600)
            // Only the first case-insensitive match is colored. For fullText "Free delivery over
            // 50 TL" and amount "50 TL", start is 19 and end is 24.
            val amountStartIndex = fullText.indexOf(amount, ignoreCase = true)
            val amountEndIndex = amountStartIndex + amount.length
            // Skips coloring when the amount is absent (start is -1) or empty (start equals end,
            // so the range is empty).
            if (amountStartIndex in 0..<amountEndIndex) {
                spannable.setColorSpan(successColor, amountStartIndex, amountEndIndex)
            }
            tv.text = spannable
        }
    }
}
