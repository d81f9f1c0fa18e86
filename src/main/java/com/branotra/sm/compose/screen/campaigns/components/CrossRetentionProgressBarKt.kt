/*
 * Draws a goal progress row for campaign screens. CrossRetentionProgressBar turns a UserGoalModel
 * into a 0..1 progress fraction and a set of per-display-type choices. It passes these, with the
 * steps, to CrossRetentionProgressBarContent inside a width-measuring box. In TOTAL mode it adds a
 * total-earnings text to the right. Step markers come from StepNode, which stacks a
 * FrequencyStepCircle over an optional label; the circle shows a tinted icon when completed,
 * otherwise the step's priority number.
 */
package com.branotra.sm.compose.screen.campaigns.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

import app.resources.DrawableIds
import app.theme.compose.ColorPalette2
import app.theme.Dimens
import app.theme.LocalThemeExtras
import app.theme.compose.NeutralPalette

import com.branotra.sm.data.model.UserGoalModel
import com.branotra.sm.data.user.model.goals.DisplayType
import com.branotra.sm.data.user.model.goals.GoalStep
import com.branotra.sm.util.ext.orZero

val ProgressBarHeight = Dimens.progressBarHeight

/**
 * The thumb image, each step circle and each StepNode column all take this size.
 */
val StepSize = Dimens.stepSize

@Composable
fun AmountThumbNode() {
    // Decorative only: no content description is given, so accessibility services get no text for
    // the thumb.
    Image(
        painter = painterResource(DrawableIds.ic_cross_retention_thumb),
        contentDescription = null,
        modifier = Modifier.size(StepSize),
    )
}
@Composable
fun CrossRetentionProgressBar(modifier: Modifier, model: UserGoalModel) {
    val amount = model.type.isAmount()
    val displayType = model.displayType
    val steps = model.steps
    val progressSummary = model.progressSummary
    // Both step display types use gift checkpoints; TOTAL and any other type do not.
    val useGiftCheckpoints = displayType == DisplayType.STEP_SPENDING || displayType == DisplayType.STEP_EARNINGS
    // Only STEP_EARNINGS gets the gift icon for a checked current step; every other display type,
    // including STEP_SPENDING, gets the black check.
    val currentStepCheckedIcon = when (displayType) {
        DisplayType.STEP_EARNINGS -> DrawableIds.ic_gift_white
        else -> DrawableIds.ic_solid_check_black
    }
    // Progress fraction in 0..1, from the spending amount or from the completed steps.
    val progress = remember(progressSummary, amount) {
        if (amount) {
            val current: Float = progressSummary.currentSpendingAmount.orZero().toFloat()
            // A null target falls back to 1, so the raw current amount is divided by 1 and then
            // clamped. For example, 50 of 200 gives 0.25, and 300 of 200 clamps to 1.
            val target = progressSummary.targetSpendingAmount ?: 1
            (current / target).coerceIn(0f, 1f)
        } else {
            val completed = progressSummary.completedStepCount.orZero()
            val totalSteps = steps.size
            // The divisor is steps minus one, so the first step sits at 0 and the last at 1. For
            // example, 5 steps with 2 completed gives 2/4 = 0.5. With zero or one step the result
            // is 0, so there is no division by zero.
            if (totalSteps <= 1) 0f
            else (completed.toFloat() / (totalSteps - 1).toFloat()).coerceIn(0f, 1f)
        }
    }
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(Dimens.progressBarPadding),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1 lets the bar take all width the optional total text leaves. BoxWithConstraints
        // exposes that measured width to the content.
        BoxWithConstraints(
            modifier = Modifier.weight(1f),
        ) {
            CrossRetentionProgressBarContent(
                amount,
                progress,
                steps,
                useGiftCheckpoints,
                currentStepCheckedIcon,
                progressSummary
            )
        }
        // The total text appears only in TOTAL mode. It is capped by totalTextMaxWidth and two
        // lines, with an ellipsis, so it cannot crowd out the bar.
        if (displayType == DisplayType.TOTAL) {
            val totalText = model.totalEarningText
            // The text switches to the darker tone once the goal is completed, and stays mid gray
            // before that.
            Text(
                text = totalText,
                modifier = Modifier
                        .padding(start = Dimens.totalTextStartPadding)
                        .widthIn(max = Dimens.totalTextMaxWidth),
                color = if (model.isCompleted()) NeutralPalette.neutralTone4 else ColorPalette2.colorMidGray,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = LocalThemeExtras.current.overline2,
            )
        }
    }
}

@Composable
fun FrequencyStepCircle(step: GoalStep, selected: Boolean, completed: Boolean, iconRes: Int) {
    // The two conditional modifiers are mutually exclusive. Unselected circles get the neutral
    // fill and a stepBorderWidth border. Selected circles get a selectedStepBorderWidth border.
    // Both get the white circle background between them.
    Box(
        modifier = Modifier
                .size(StepSize)
                .then(
                    if(!selected) {
                        Modifier
                                .background(NeutralPalette.neutralTone4, CircleShape)
                                .border(Dimens.stepBorderWidth, ColorPalette2.colorGrayMedium, CircleShape)
                    } else Modifier
                )
                .background(Color.White, CircleShape)
                .then(
                    if (selected) {
                        Modifier.border(Dimens.selectedStepBorderWidth, ColorPalette2.colorGrayMedium, CircleShape)
                    } else {
                        Modifier
                    }
                ),
        contentAlignment = Alignment.Center,
    ) {
            // Completion takes precedence over selection: a completed step shows the tinted icon
            // even when selected.
            if (completed) {
                Image(
                    painter = painterResource(iconRes),
                    contentDescription = null,
                    modifier = Modifier.size(Dimens.stepIconSize),
                    colorFilter =  ColorFilter.tint(NeutralPalette.neutralTone4)
                )
            } else {
                // An incomplete step shows its priority number, dark when selected and mid gray
                // otherwise.
                Text(
                    text = step.priority.toString(),
                    color = if (selected) NeutralPalette.neutralTone4 else ColorPalette2.colorMidGray,
                    style = LocalThemeExtras.current.overline3,
                )
            }
    }
}

@Composable
fun StepNode(
    step: GoalStep,
    showLabel: Boolean,
    iconRes: Int,
    selected: Boolean,
    completed: Boolean
) {
    // The column is fixed to StepSize so nodes line up with the bar. The label below uses
    // unbounded wrapContentWidth, so longer text spills past the column, centered, instead of
    // being cut to it.
    Column(
        modifier = Modifier.width(StepSize),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        FrequencyStepCircle(step, selected, completed, iconRes)
        if (showLabel) {
            // A null or empty label renders nothing, so the node is just the circle.
            step.label
                    ?.takeIf { it.isNotEmpty() }
                    ?.let { label ->
                        Text(
                            text = label,
                            modifier = Modifier
                                    .padding(top = Dimens.stepLabelTopPadding)
                                    .wrapContentWidth(unbounded = true),
                            color = if (completed) NeutralPalette.neutralTone4 else ColorPalette2.colorMidGray,
                            maxLines = 1,
                            style = LocalThemeExtras.current.buttonSmall,
                        )
                    }
        }
    }
}
