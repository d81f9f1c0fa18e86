package com.welrorex.mpfoundation.component.components.progress

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.welrorex.mpfoundation.utils.MPLogger
import kotlin.math.floor

@Preview
@Composable
private fun SegmentedProgressPreview() {
    var progress by remember { mutableFloatStateOf(2f) }
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SegmentedProgressView(
            progress = progress,
            modifier = Modifier.padding(16.dp),
            segments = 4,
            size = SegmentedProgressSize.Small,
            isExpandedHorizontally = false,
            width = 24
        )

        SegmentedProgressView(
            progress = progress,
            modifier = Modifier.padding(16.dp),
            segments = 4,
            size = SegmentedProgressSize.Medium,
            isExpandedHorizontally = false,
        )
    }
}

/**
 * A segmented progress view that divides the progress into multiple segments.
 *
 * Unlike a standard progress bar, this shows discrete steps and emphasizes each
 * completed portion.
 *
 * Two layout modes are supported:
 * - [isExpandedHorizontally]: If true, all segments expand equally across the available width.
 *   If false, each segment uses a fixed [width].
 * - [width]: Optional when [isExpandedHorizontally] is true, but required otherwise.
 *
 * @param progress The numeric value from 0 to [segments] - 1 representing current progress.
 * @param segments Total number of segments.
 * @param size One of [SegmentedProgressSize] values defining height/corner radius.
 * @param isExpandedHorizontally Whether to expand segments across available space.
 * @param width Optional fixed width of each segment (in dp). Required if [isExpandedHorizontally] is false.
 * @param animated Whether to crossfade between steps and animate the fill of the current segment.
 * @param animationSpec [AnimationSpec] used to animate progress changes.
 * @param emptyColor Background color of empty segments.
 * @param filledColor Fill color of completed segments.
 */
@Composable
fun SegmentedProgressView(
    modifier: Modifier = Modifier,
    progress: Float,
    segments: Int,
    size: SegmentedProgressSize = SegmentedProgressSize.Small,
    isExpandedHorizontally: Boolean = false,
    width: Int? = null,
    animated: Boolean = false,
    animationSpec: AnimationSpec<Float> = tween(1200, easing = FastOutSlowInEasing),
    emptyColor: Color = MaterialTheme.colorScheme.surfaceVariant,
    filledColor: Color = MaterialTheme.colorScheme.primary,
) {
    // Fixed-width layout needs a width. Returning here draws nothing, so the width!! below is only
    // reached when width is set.
    if (!isExpandedHorizontally && width == null) {
        MPLogger.log("Width must be provided if isExpandedHorizontally is false.")
        return
    }

    // Index of the segment currently being filled. For example, progress 2.4 gives step 2.
    // Progress below 0 gives -1, which matches no segment.
    val currentStep = floor(progress).toInt()

    // Overall progress as a 0..1 fraction, animated as a whole. For example, progress 2 with 4
    // segments gives 2/3. With one segment the divisor is 0f, which yields Infinity or NaN rather
    // than an exception.
    val fill by animateFloatAsState(
        targetValue = progress / (segments - 1f),
        animationSpec = animationSpec,
        label = "SegmentedProgress",
    )

    Row(
        modifier = modifier.then(
            if (isExpandedHorizontally) Modifier.fillMaxWidth() else Modifier
        ),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.Top
    ) {
        // Each segment is compared against currentStep (animated) or the animated fill (static) to
        // decide how much of it to colour.
        repeat(segments) { index: Int ->

            val childModifier = Modifier
                .height(size.height.dp)
                .let { base ->
                    if (isExpandedHorizontally) {
                        // Equal weights split the row width evenly between segments after the 4dp
                        // gaps.
                        base.weight(1f)
                    } else {
                        base.width(width!!.dp)
                    }
                }.clip(RoundedCornerShape(size.cornerRadius.dp))


            // In this mode only the segment at currentStep draws a fill. Every other segment,
            // including earlier ones, is drawn empty.
            if (animated) {

                // Keyed on the whole step, so moving to another step crossfades. A change within
                // the same step only animates segmentFill.
                AnimatedContent(
                    targetState = currentStep,
                    transitionSpec = { fadeIn() togetherWith fadeOut() },
                    label = "IndicatorFade"
                ) { step ->
                    if (index == step) {
                        // The fractional part of progress within this segment. For example, 2.4 -
                        // 2 gives 0.4.
                        val segmentFill by animateFloatAsState(
                            targetValue = (progress - step).coerceIn(0f, 1f),
                            animationSpec = animationSpec,
                            label = "IndicatorFill"
                        )

                        Surface(
                            modifier = childModifier,
                            color = emptyColor,
                            content = {
                                Box(
                                    modifier = Modifier
                                        .fillMaxHeight()
                                        .fillMaxWidth(segmentFill)
                                        .background(filledColor)
                                )
                            })

                    } else {

                        Surface(
                            modifier = childModifier,
                            color = emptyColor,
                            content = {})
                    }
                }


            } else {
                // This turns the animated overall fill back into progress relative to this
                // segment. For example, progress 2.4 with 4 segments gives fill 0.8 and 3 * 0.8 =
                // 2.4. Index 2 then gets 0.4, index 1 gets 1.4 and index 3 gets -0.6.
                val completionFraction =
                    ((segments - 1) * fill - index).coerceIn(0f, 1f)

                // Row weights must be greater than zero. This check, together with the < 1f check
                // below, keeps both weights positive.
                if (completionFraction > 0f) {
                    Row(
                        modifier = childModifier,
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // Filled section
                        Surface(
                            modifier = Modifier
                                .weight(completionFraction)
                                .fillMaxHeight(),
                            color = filledColor
                        ) {}

                        // Remaining empty section
                        if (completionFraction < 1f) {
                            Surface(
                                modifier = Modifier
                                    .weight(1f - completionFraction)
                                    .fillMaxHeight(),
                                color = emptyColor,
                            ) {}
                        }
                    }
                } else {
                    // Fully empty segment
                    Surface(
                        modifier = childModifier,
                        color = emptyColor,
                    ) {}
                }
            }

        }
    }
}
