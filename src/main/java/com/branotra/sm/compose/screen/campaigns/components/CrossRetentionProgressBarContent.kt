/*
 * Draws a goal progress bar inside a BoxWithConstraints: a gray full-width track, an accent fill
 * up to the progress fraction, and then either one amount thumb or one node per goal step along
 * the track. Every x position is computed in pixels from the constraints' max width, an inset at
 * both ends and half the marker size. These positions are applied as pixel offsets, and the
 * layered Boxes rely on the parent scope stacking them over one another.
 */
package com.branotra.sm.compose.screen.campaigns.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import app.theme.compose.ColorAliases
import kotlin.math.roundToInt
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import app.theme.Dimens
import app.theme.compose.NeutralPalette
import com.branotra.sm.data.user.model.goals.GoalStep
import com.branotra.sm.data.user.model.goals.GoalsProgressSummary
import com.branotra.sm.util.ext.orZero
import app.theme.compose.ColorPalette2

@Composable
fun BoxWithConstraintsScope.CrossRetentionProgressBarContent(
    isSingle: Boolean,
    progress: Float,
    steps: List<GoalStep>,
    showLabels: Boolean,
    totalSteps: Int,
    summary: GoalsProgressSummary
) {
    // This is the width in pixels from the scope's constraints; x positions below stay in pixels
    // and go back to dp only for the fill width.
    val maxWidth = constraints.maxWidth.toFloat()
    val density = LocalDensity.current
    // Inset on both ends so the markers at the edges stay inside the bar
    val edgeInset = with(density) {
        if (isSingle) Dimens.progressSingleInset.toPx() else Dimens.progressStepsInset.toPx()
    }
    // Example: with maxWidth 400px and an inset of 20px, the track is 360px, and progress 0.5 puts
    // progressEnd at 0.5*360+20 = 200px; progress is used as given, without clamping.
    val trackWidth = maxWidth - edgeInset * 2
    val progressEnd = progress * trackWidth + edgeInset
    // Centers the track vertically within the marker height
    val trackTopPadding = (StepSize - ProgressBarHeight) / 2f
    Box(
        Modifier
            .fillMaxWidth()
            .padding(top = trackTopPadding)
            .height(ProgressBarHeight)
            .background(ColorPalette2.colorBorderGray, CircleShape)
    )
    // With a positive inset, even progress 0 gives progressEnd equal to the inset, so a fill as
    // wide as the inset is still drawn.
    if (progressEnd > 0f) {
        Box(
            Modifier
                .padding(top = trackTopPadding)
                .width(with(density) { progressEnd.toDp() })
                .height(ProgressBarHeight)
                .background(ColorAliases.Accent, CircleShape)
        )
    }
    // Half the marker width in pixels is subtracted below so that each marker is centered on its x
    // position rather than starting at it.
    val markerHalf = with(density) { (StepSize / 2f).toPx() }
    if (isSingle) {
        val thumbOffset = progressEnd - markerHalf
        // Keyed on the pixel value, remember reuses the offset lambda until the thumb position
        // changes.
        val offset = remember(thumbOffset) { horizontalOffset(thumbOffset) }
        Box(Modifier.offset(offset)) {
            AmountThumbNode()
        }
    } else {
        steps.forEachIndexed { index, step ->
            val fraction = if (steps.size > 1) index.toFloat() / (steps.size - 1) else 0f
            // Example: with a 360px track, a 20px inset and a 12px half marker, index 2 of 5 lands
            // at 0.5*360+20-12 = 188px.
            val markerOffset = fraction * trackWidth + edgeInset - markerHalf
            val offset = remember(markerOffset) { horizontalOffset(markerOffset) }
            Box(Modifier.offset(offset)) {
                // The node whose index equals summary.completedStepCount (through orZero) is
                // marked current, so with 2 completed steps that is index 2, the third node.
                val isCurrent = index == summary.completedStepCount.orZero()
                // Comparing with true makes a null completed value count as not completed.
                val isCompleted = step.completed == true
                StepNode(step, showLabels, totalSteps, isCurrent, isCompleted)
            }
        }
    }
}

/** A horizontal pixel offset for Modifier.offset (the bar's markers sit on one row). */
private fun horizontalOffset(x: Float): Density.() -> IntOffset = { IntOffset(x.roundToInt(), 0) }
