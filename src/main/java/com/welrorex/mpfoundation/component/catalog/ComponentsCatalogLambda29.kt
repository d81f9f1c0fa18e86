/*
 * Shows a segmented progress demo driven by one remembered step counter. The counter feeds a label
 * and two SegmentedProgressView bars: one Small, not animated and 24 wide, and one Medium and
 * animated. Both bars show the same value. Two secondary buttons lower or raise the counter by
 * one, and each change recomposes the label and both bars together.
 */
package com.welrorex.mpfoundation.component.catalog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.welrorex.mpfoundation.component.components.buttons.SecondaryButton
import com.welrorex.mpfoundation.component.components.constants.ButtonSizeType
import com.welrorex.mpfoundation.component.components.progress.SegmentedProgressSize
import com.welrorex.mpfoundation.component.components.progress.SegmentedProgressView

internal object ComponentsCatalogLambda29 {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // Stored as a Float and passed straight in as progress. remember keeps the value across
        // recompositions of this item, and it starts at 0.
        var step by remember { mutableFloatStateOf(0.0f) }
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Shows the whole-number step, so 2.0 renders as "Step Progress: 2/4". The 4 in this
            // text is written separately from the segment counts below and must be kept in step
            // with them.
            Text(
                "Step Progress: ${step.toInt()}/4",
                modifier = Modifier.padding(
                    horizontal = 16.dp,
                    vertical = 8.dp
                ),
                style = MaterialTheme.typography.bodyMedium
            )
            // Both bars read the same step value in this composition, so they always agree with
            // the label.
            val cur = step
            val tot = 4
            val mod = Modifier.padding(16.dp)
            val animated = false
            // Only this small variant is given a width, and its animation is turned off.
            SegmentedProgressView(
                modifier = mod,
                progress = cur,
                segments = tot,
                size = SegmentedProgressSize.Small,
                animated = animated,
                width = 24
            )
            val cur_1 = step
            val tot_1 = 4
            val mod_1 = Modifier.padding(16.dp)
            SegmentedProgressView(
                modifier = mod_1,
                progress = cur_1,
                segments = tot_1,
                size = SegmentedProgressSize.Medium,
                animated = true
            )
            // Decrement runs only while step > 0, and increment only while step <= 3. From 3.0, a
            // press reaches 4.0, and more presses at 4.0 change nothing.
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = 16.dp,
                        vertical = 8.dp
                    ),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.Top
            ) {
                // Step stays within 0..4
                SecondaryButton(
                    onClick = { if (step > 0.0f) step -= 1.0f },
                    type = ButtonSizeType.Small
                ) {
                    // The decrement button's content comes from ComponentsCatalogLambda27, which
                    // receives the button's RowScope.
                    ComponentsCatalogLambda27(this)
                }
                SecondaryButton(
                    onClick = { if (step <= 3.0f) step += 1.0f },
                    type = ButtonSizeType.Small
                ) {
                    // The increment button's content comes from ComponentsCatalogLambda28, which
                    // receives the button's RowScope.
                    ComponentsCatalogLambda28(this)
                }
            }
        }
    }
}
