/*
 * Inflates a two-step indicator layout into this FrameLayout and exposes its badges and titles
 * through binding, which init assigns once. updateStepStyles styles one badge and title pair at a
 * time. It reads its colors and drawable from resources on each call and keeps no state between
 * calls.
 */
package com.branotra.sm.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import app.resources.ColorResources
import app.resources.DrawableIds
import app.resources.LayoutIds
import app.resources.ViewIds
import errors.ErrorReporter
import databinding.LayoutTwoStepIndicatorBinding

/**
 * Step indicator with two-step progress display.
 */
class TwoStepIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Set in init only after all required children are found; otherwise construction throws.
     */
    val binding: LayoutTwoStepIndicatorBinding

    init {
        // The root is added as a child before the lookups. The cast below throws
        // ClassCastException if the layout root is not a ConstraintLayout.
        binding = LayoutInflater.from(context).inflate(LayoutIds.layout_two_step_indicator, this, false)
            .also(::addView)
            .let { root ->
                val layout = root as ConstraintLayout
                // missingId always names the lookup in progress, so a null result reports exactly
                // the child that was not found.
                var missingId = ViewIds.imageViewTwoStepIndicatorDivider
                // Looks up every required child view; null as soon as one is missing.
                val found = run lookup@{
                    // The divider must exist but is not passed to the binding.
                    ViewBindings.findChildViewById<AppCompatImageView>(root, missingId) ?: return@lookup null
                    missingId = ViewIds.textViewTwoStepIndicatorStepOneBadge
                    val stepOneBadge =
                        ViewBindings.findChildViewById<AppCompatTextView>(root, missingId) ?: return@lookup null
                    missingId = ViewIds.textViewTwoStepIndicatorStepOneTitle
                    val stepOneTitle =
                        ViewBindings.findChildViewById<AppCompatTextView>(root, missingId) ?: return@lookup null
                    missingId = ViewIds.textViewTwoStepIndicatorStepTwoBadge
                    val stepTwoBadge =
                        ViewBindings.findChildViewById<AppCompatTextView>(root, missingId) ?: return@lookup null
                    missingId = ViewIds.textViewTwoStepIndicatorStepTwoTitle
                    val stepTwoTitle =
                        ViewBindings.findChildViewById<AppCompatTextView>(root, missingId) ?: return@lookup null
                    // The first parameter gets null and the root layout fills the next two. The
                    // text views follow in the order step two title, step two badge, step one
                    // title, step one badge.
                    LayoutTwoStepIndicatorBinding(
                        null,
                        layout,
                        layout,
                        stepTwoTitle,
                        stepTwoBadge,
                        stepOneTitle,
                        stepOneBadge,
                    )
                }
                // Reports through ErrorReporter, then throws, so no instance exists with binding
                // unset.
                found ?: run {
                    ErrorReporter.fail("Missing required view with ID: " + root.resources.getResourceName(missingId))
                    throw NullPointerException()
                }
            }
    }

    /**
     * Gives whatever badge and title are passed the same fixed style. The badge gets
     * disabled_checkout_circle_background with a success_700 tint list and basic_color_white text,
     * and the title gets basic_color_800_v2 text.
     */
    fun updateStepStyles(
        stepBadge: AppCompatTextView,
        stepTitle: AppCompatTextView
    ) {
        val colorPrimary = context.getColor(ColorResources.success_700)
        val colorOnSurface = context.getColor(ColorResources.basic_color_800_v2)
        val colorOnPrimary = context.getColor(ColorResources.basic_color_white)
        val disabledDrawable = ContextCompat.getDrawable(
            context,
            DrawableIds.disabled_checkout_circle_background
        )

        stepBadge.backgroundTintList = ColorStateList.valueOf(colorPrimary)
        stepBadge.background = disabledDrawable
        stepBadge.setTextColor(colorOnPrimary)
        stepTitle.setTextColor(colorOnSurface)
    }
}
