/*
 * Draws a goal progress bar from a LinearProgressIndicator inflated into this ConstraintLayout,
 * adding either one numbered badge per goal step (FREQUENCY) or a thumb image at the current
 * spending ratio (AMOUNT). setParams only stores the params and invalidates; the building happens
 * later in dispatchDraw, after children are drawn and the view has a width. Each build first calls
 * resetIndicator to remove the old badges and thumb and restore padding and progress, then adds
 * new views and positions them with ConstraintSet. The drawn flag, together with params rebuilt
 * with shouldInvalidate false, keeps later draws from building again.
 */
package com.branotra.sm.ui.common.crossretention

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.viewbinding.ViewBindings
import app.binding2.ViewLinearCampaignProgressBinding
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.branotra.sm.data.user.model.goals.DisplayType
import com.branotra.sm.data.user.model.goals.ProgressType
import com.branotra.sm.util.ext.orZero
import kotlin.math.roundToInt
import app.logging2.AppLogger
import app.resources.DimensionResources
import app.resources.DrawableIds
import app.resources.LayoutIds
import app.resources.ViewIds
import badge.BadgeState
import retention.CrossRetentionProgressParams
import retention.ProgressLayoutChangeListener

/**
 * The inflated layout is this view's only direct child, and all badges and the thumb are added to
 * that inner root rather than to this view.
 */
class CrossRetentionProgressIndicator @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private val binding: ViewLinearCampaignProgressBinding
    /**
     * Badges in step order; while a step is being placed, last() is the previous step's badge,
     * which the constraint chain links to.
     */
    private val badges = ArrayList<CrossRetentionBadge>()
    /**
     * Only assigned in the AMOUNT branch, so resetIndicator has to handle the case where it was
     * never set.
     */
    private lateinit var thumb: AppCompatImageView
    private lateinit var params: CrossRetentionProgressParams
    /**
     * Starts at -1, is set to 1 by resetIndicator and then to the computed value in the AMOUNT
     * branch.
     */
    private var progressPercent: Int = -1
    /**
     * Only ever set to true here, so after the first FREQUENCY or AMOUNT build isLoading stays
     * false.
     */
    private var drawn: Boolean = false
    /**
     * Holds the total step count for FREQUENCY but the target spending amount for AMOUNT, where
     * computeProgressPercent divides by it.
     */
    private var stepCount: Int = 0
    /**
     * Captured only once so repeated AMOUNT builds do not stack the extra space: a base of 12 px
     * plus spacing_tiny of 4 px gives 16 px every time, not 16 then 20.
     */
    private var indicatorBaseHeight: Int = -1

    init {
        // Inflated with attachToRoot false and then added by hand, so the layout root becomes a
        // child of this view.
        val layout = LayoutInflater.from(context).inflate(LayoutIds.view_linear_campaign_progress, this, false)
        this.addView(layout)

        val root = layout as ConstraintLayout
        val indicatorId = ViewIds.linearProgressIndicator
        // Throws with the resource name if the inflated layout has no view with that ID, so
        // binding is never built without an indicator.
        val indicator = ViewBindings.findChildViewById<LinearProgressIndicator>(layout, indicatorId)
            ?: throw NullPointerException("Missing required view with ID: ${layout.resources.getResourceName(indicatorId)}")
        binding = ViewLinearCampaignProgressBinding(root, indicator)
    }

    /** Params were given but not drawn yet: the indicator is still building its progress. */
    val isLoading: Boolean
        get() = ::params.isInitialized && !drawn

    /**
     * Does not build anything itself; if a build has already happened, the next draw rebuilds only
     * when these params have shouldInvalidate set.
     */
    fun setParams(params: CrossRetentionProgressParams) {
        this.params = params
        invalidate()
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        // Runs once per params set, and again only when the caller sets shouldInvalidate. params
        // is lateinit, so a draw before setParams returns early. Every handled pass rebuilds params with
        // shouldInvalidate false below, so the next draw returns early.
        if (::params.isInitialized && (!drawn || params.shouldInvalidate)) {
            when (params.progressType) {
                ProgressType.FREQUENCY -> {
                    // A null count from the summary becomes 0, which makes the badge loop bound
                    // and the last-step index -1.
                    stepCount = params.goalsProgressSummary.totalStepCount.orZero().toInt()
                    val completedStepCount = params.goalsProgressSummary.completedStepCount.orZero().toInt()
                    resetIndicator()
                    params.goalSteps.forEachIndexed { i, step ->
                        val badge = CrossRetentionBadge(context)
                        badge.id = generateViewId()
                        binding.root.addView(badge)

                        var y = resources.getDimension(DimensionResources.dp_4)
                        // The badge whose index equals the completed count is the next step to
                        // reach; it gets the highlight background and is raised by dp_1. Example:
                        // 2 of 5 completed gives index 2, labelled "3".
                        if (i == params.goalsProgressSummary.completedStepCount) {
                            badge.setContent(CrossRetentionBadge.nextBadgeBackground, (i + 1).toString())
                            y -= resources.getDimension(DimensionResources.dp_1)
                        } else {
                            badge.setContent(CrossRetentionBadge.campaignStepBackground, (i + 1).toString())
                        }

                        // A null completed flag counts as not completed, so no check or gift is
                        // shown.
                        if (step.completed == true) {
                            badge.setChecked(if (params.displayType == DisplayType.STEP_EARNINGS)
                                BadgeState.GIFT.value
                            else
                                BadgeState.CHECKED.value)
                        }

                        badge.translationY = y
                        if (params.displayType == DisplayType.STEP_SPENDING || params.displayType == DisplayType.STEP_EARNINGS)
                            badge.setDescriptionText(step.label)

                        val constraintSet = ConstraintSet()
                        // Cloned from the root's current constraints so that the earlier badges'
                        // connections, already applied, are kept.
                        constraintSet.clone(binding.root)
                        constraintSet.connect(
                            badge.id,
                            ConstraintSet.TOP,
                            this.id,
                            ConstraintSet.TOP
                        )

                        val margin = resources.getDimensionPixelSize(DimensionResources.dp_21)
                        // With 3 steps: badge 0 sits dp_21 from the indicator start; badge 1
                        // starts at badge 0's end; badge 2 is linked both ways to badge 1 and ends
                        // dp_21 before the indicator end.
                        if (i == 0) {
                            constraintSet.connect(
                                badge.id,
                                ConstraintSet.START,
                                ViewIds.linearProgressIndicator,
                                ConstraintSet.START,
                                margin
                            )
                        } else if (i == stepCount - 1) {
                            // The back-link from the previous badge's end is skipped when exactly
                            // one badge precedes this one, so the first badge stays held only by
                            // its start margin.
                            if (badges.size != 1)
                                constraintSet.connect(
                                    badges.last().id,
                                    ConstraintSet.END,
                                    badge.id,
                                    ConstraintSet.START
                                )
                            constraintSet.connect(
                                badge.id,
                                ConstraintSet.END,
                                ViewIds.linearProgressIndicator,
                                ConstraintSet.END,
                                margin
                            )
                        } else {
                            if (badges.size != 1)
                                constraintSet.connect(
                                    badges.last().id,
                                    ConstraintSet.END,
                                    badge.id,
                                    ConstraintSet.START
                                )
                            constraintSet.connect(
                                badge.id,
                                ConstraintSet.START,
                                badges.last().id,
                                ConstraintSet.END
                            )
                        }

                        // Applied on every pass so the next clone sees this badge's constraints.
                        constraintSet.applyTo(binding.root)
                        badges.add(badge)
                    }
                    // The listener gets this view and the completed count taken from the summary
                    // before the loop.
                    addOnLayoutChangeListener(ProgressLayoutChangeListener(this, completedStepCount))
                    drawn = true
                }

                ProgressType.AMOUNT -> {
                    stepCount = params.goalsProgressSummary.targetSpendingAmount.orZero().toInt()

                    val thumbSize = resources.getDimensionPixelSize(DimensionResources.dp_24)
                    resetIndicator()
                    val linearIndicator = binding.linearProgressIndicator
                    val rootLayout = binding.root

                    // add space for thumb
                    val thumbSpaceParams = linearIndicator.layoutParams as ViewGroup.LayoutParams
                    // A non-negative layout height is an exact size; a negative one is a match or
                    // wrap flag, so the measured height is used instead.
                    if (indicatorBaseHeight < 0) indicatorBaseHeight = if (thumbSpaceParams.height >= 0) thumbSpaceParams.height else linearIndicator.height
                    thumbSpaceParams.height = indicatorBaseHeight + resources.getDimensionPixelSize(DimensionResources.spacing_tiny)
                    linearIndicator.layoutParams = thumbSpaceParams

                    val verticalPadding = resources.getDimensionPixelSize(DimensionResources.spacing_smaller)
                    // A new thumb is made on every AMOUNT build; resetIndicator removed the one
                    // before.
                    thumb = AppCompatImageView(context)
                    thumb.id = generateViewId()
                    thumb.setImageResource(DrawableIds.ic_cross_retention_thumb)
                    rootLayout.addView(thumb)

                    val thumbParams = thumb.layoutParams as ViewGroup.LayoutParams
                    thumbParams.width = thumbSize
                    thumbParams.height = thumbSize
                    thumb.layoutParams = thumbParams

                    // Replaces the spacing_tiny padding restored by resetIndicator with
                    // spacing_smaller, leaving room for the thumb.
                    linearIndicator.setPadding(
                        linearIndicator.paddingLeft,
                        verticalPadding,
                        linearIndicator.paddingRight,
                        verticalPadding
                    )

                    progressPercent = computeProgressPercent(params.goalsProgressSummary.currentSpendingAmount.orZero().toInt())
                    binding.linearProgressIndicator.progress = progressPercent

                    val constraintSet = ConstraintSet()
                    constraintSet.clone(rootLayout)
                    constraintSet.connect(
                        thumb.id,
                        ConstraintSet.TOP,
                        linearIndicator.id,
                        ConstraintSet.TOP
                    )
                    constraintSet.connect(
                        thumb.id,
                        ConstraintSet.BOTTOM,
                        linearIndicator.id,
                        ConstraintSet.BOTTOM
                    )

                    // At 0 and 100 the thumb is pinned to the indicator's start or end; values in
                    // between are placed by translation instead.
                    when (progressPercent) {
                        0 -> {
                            constraintSet.connect(
                                thumb.id,
                                ConstraintSet.START,
                                linearIndicator.id,
                                ConstraintSet.START,
                            )
                            constraintSet.applyTo(rootLayout)
                            drawn = true
                        }

                        100 -> {
                            constraintSet.connect(
                                thumb.id,
                                ConstraintSet.END,
                                linearIndicator.id,
                                ConstraintSet.END,
                            )
                            constraintSet.applyTo(rootLayout)
                            drawn = true
                        }

                        else -> {
                            constraintSet.applyTo(rootLayout)
                            val trackWidth = width
                            val ratio = progressPercent / 100f
                            // With no horizontal constraint the thumb starts at the left, and this
                            // centres it on the fraction of this view's width. Example: width 400
                            // px, 35 %, thumb 24 px gives 140 − 12 = 128 px.
                            thumb.translationX = trackWidth * ratio - thumbSize / 2f
                            drawn = true
                        }
                    }
                }

                else -> {}
            }
        } else {
            // Returning here skips the params rebuild below, so an idle draw leaves the params
            // unchanged.
            return
        }

        // the pending redraw request has been handled
        params = CrossRetentionProgressParams(
            params.progressType,
            params.displayType,
            params.goalSteps,
            params.goalsProgressSummary,
            shouldInvalidate = false
        )
    }

    /**
     * FREQUENCY maps a step index to the centre x of that badge over this view's width, so badges
     * must already be built. Example: x 100, badge width 40, view width 480 gives 120 / 480, which
     * is 25. AMOUNT example: 30 of a 120 target gives 25.
     */
    fun computeProgressPercent(currentAmount: Int): Int {
        return when (params.progressType) {
            ProgressType.FREQUENCY -> {
                if (currentAmount == params.goalsProgressSummary.totalStepCount?.toInt()) {
                    100
                } else {
                    val position = badges[currentAmount].x + (badges[currentAmount].width / 2.0f)
                    ((position / width) * 100).roundToInt()
                }
            }

            ProgressType.AMOUNT -> {
                // At or above the target the result is 100, so a target of 0 with a non-negative
                // amount never reaches the division.
                if (currentAmount >= params.goalsProgressSummary.targetSpendingAmount.orZero().toInt())
                    100
                else {
                    val ratio = currentAmount.toFloat() / stepCount
                    (ratio * 100).roundToInt()
                }
            }

            else -> 0
        }
    }

    fun resetIndicator() {
        // default vertical padding of the progress indicator
        val padding = resources.getDimensionPixelSize(DimensionResources.spacing_tiny)

        badges.forEach { binding.root.removeView(it) }
        badges.clear()

        try {
            // Before the first AMOUNT build, reading thumb throws
            // UninitializedPropertyAccessException; it is caught and logged so the reset can carry
            // on.
            binding.root.removeView(thumb)
        } catch (ignore: UninitializedPropertyAccessException) {
            AppLogger.tag = "CrossRetentionProgressIndicator"
            AppLogger.info("thumb is uninitialized")
        }

        binding.linearProgressIndicator.setPadding(
            binding.linearProgressIndicator.paddingLeft,
            padding,
            binding.linearProgressIndicator.paddingRight,
            padding
        )

        // Progress is reset to 1, not 0, and the same value is kept in progressPercent.
        progressPercent = 1
        binding.linearProgressIndicator.progress = 1
    }
}
