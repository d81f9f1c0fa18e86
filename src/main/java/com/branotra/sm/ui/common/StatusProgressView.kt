/*
 * Step indicator for a delivery status. Callers fill configs with one StatusProgressConfig per
 * step and stepViews with a StepViewHolder per step position. setActiveStatus then finds the
 * config whose delivery status type name matches the given string, and restyles each held step as
 * reached, active or default relative to it. Backgrounds come from lazy StatusBackgroundProvider
 * values, so each drawable is built on first use and the same instance is reused for every step
 * that needs it.
 */
package com.branotra.sm.ui.common

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.airbnb.lottie.LottieAnimationView
import android.view.LayoutInflater
import app.binding2.StepViewHolder
import app.resources.ColorResources
import app.resources.DrawableIds
import app.resources.RawResources
import app.resources.StyleIds
import app.checkout.slots.SpacingDimensionProvider
import app.checkout.slots.StatusBackgroundProvider
import app.checkout.slots.StatusProgressConfig
import app.checkout.slots.StepState

@StabilityInferred(parameters = 0)
class StatusProgressView : LinearLayout {

    /**
     * Must be assigned before setActiveStatus, which indexes it by stepViews keys, so every key
     * must be a valid config index.
     */
    lateinit var configs: ArrayList<StatusProgressConfig>
    private val lazyFirstStep = lazy { LayoutInflater.from(context) }
    /**
     * Spacing values for the step layout, computed on first access.
     */
    @JvmField val lazyLabelStep = lazy(SpacingDimensionProvider(this, 0))
    @JvmField val lazyDivider = lazy(SpacingDimensionProvider(this, 1))
    private val lazyDefaultColor = lazy(StatusBackgroundProvider(context, this, 0))
    private val lazyActiveColor = lazy(StatusBackgroundProvider(context, this, 1))
    private val lazyReachedDrawable = lazy(StatusBackgroundProvider(context, this, 2))
    private val lazyDefaultDrawable = lazy(StatusBackgroundProvider(context, this, 3))

    /**
     * Keyed by step position; SparseArray iterates keys in ascending order, so steps are styled in
     * position order.
     */
    val stepViews = SparseArray<StepViewHolder>()

    companion object {
        /** Read by the lazy providers (StatusBackgroundProvider, SpacingDimensionProvider). */
        const val STATE_DEFAULT = 0
    }


    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    fun setActiveStatus(deliveryStatus: String?) {
        // A null, blank or unmatched status returns before any step changes.
        if (deliveryStatus.isNullOrBlank()) return
        // Matches on the enum constant's name, so the string must equal it exactly, case included.
        val index = configs.indexOfFirst { it.deliveryStatusType.name == deliveryStatus }
        if (index < 0) return
        val activeConfig = configs[index]
        // With four steps and the third active, positions 0 and 1 become REACHED, 2 becomes ACTIVE
        // and 3 becomes DEFAULT.
        for (i in 0 until stepViews.size()) {
            val position = stepViews.keyAt(i)
            val holder = stepViews.valueAt(i)
            // For a passive active step the loop stops at it, so that step and every later one
            // keep their current look.
            if (position == index && activeConfig.isPassive) {
                break
            }
            val config = configs[position]
            val stepState = when {
                position < index -> StepState.REACHED
                position == index -> StepState.ACTIVE
                else -> StepState.DEFAULT
            }

            with(holder) {
                when (stepState) {
                    StepState.DEFAULT -> {
                        // Non-active steps hide and stop the progress animation so that only the
                        // active step animates.
                        progressAnimation.apply {
                            visibility = View.INVISIBLE
                            if (isAnimating) cancelAnimation()
                        }
                        applyStepIcon(stepIcon, stepState)
                        applyStepLabel(labelView, stepState, config)
                        stepCircle.background = lazyDefaultColor.value as GradientDrawable
                    }

                    StepState.REACHED -> {
                        progressAnimation.apply {
                            visibility = View.INVISIBLE
                            if (isAnimating) cancelAnimation()
                        }
                        applyStepIcon(stepIcon, stepState)
                        applyStepLabel(labelView, stepState, config)
                        stepCircle.background = lazyActiveColor.value as GradientDrawable
                        // Reached steps also show the tick icon.
                        tickIcon.setImageResource(DrawableIds.ic_tick)
                    }

                    StepState.ACTIVE -> {
                        progressAnimation.apply {
                            visibility = View.VISIBLE
                            // playAnimation is skipped when the animation is already running, so
                            // repeated calls do not restart it.
                            if (!isAnimating) playAnimation()
                        }
                        applyStepIcon(stepIcon, stepState)
                        applyStepLabel(labelView, stepState, config)
                        stepCircle.background = lazyActiveColor.value as GradientDrawable
                    }
                }
            }
        }
    }

    /**
     * Reached and default icons drop any image and take a drawn background; the active icon loads
     * and plays the bar animation with no background.
     */
    private fun applyStepIcon(view: LottieAnimationView, stepState: StepState) {
        val background = when (stepState) {
            StepState.REACHED -> {
                view.setImageResource(0)
                lazyReachedDrawable.value as GradientDrawable
            }

            StepState.ACTIVE -> {
                view.setAnimation(RawResources.anim_horizontal_bar_progress)
                view.playAnimation()
                null
            }

            StepState.DEFAULT -> {
                view.setImageResource(0)
                lazyDefaultDrawable.value as GradientDrawable
            }
        }
        view.background = background
    }

    /**
     * The text appearance is applied before the color because a style's text color would otherwise
     * replace it. Reached steps show activeTextRes in system_color_success_600; active and default
     * steps show defaultTextRes, the active one in Caption2 with basic_color_900 and the default
     * one with basic_color_500.
     */
    private fun applyStepLabel(view: TextView, stepState: StepState, config: StatusProgressConfig) {
        when (stepState) {
            StepState.REACHED -> {
                TextViewCompat.setTextAppearance(view, StyleIds.TextAppearance_SanalMarket_Caption1)
                view.setText(config.activeTextRes)
                view.setTextColor(ContextCompat.getColor(view.context, ColorResources.system_color_success_600))
            }

            StepState.ACTIVE -> {
                TextViewCompat.setTextAppearance(view, StyleIds.TextAppearance_SanalMarket_Caption2)
                view.setText(config.defaultTextRes)
                view.setTextColor(ContextCompat.getColor(view.context, ColorResources.basic_color_900))
            }

            StepState.DEFAULT -> {
                TextViewCompat.setTextAppearance(view, StyleIds.TextAppearance_SanalMarket_Caption1)
                view.setText(config.defaultTextRes)
                view.setTextColor(ContextCompat.getColor(view.context, ColorResources.basic_color_500))
            }
        }
    }

}
