/*
 * Measures the layout's children through a Measurer2 against the given constraint set, then places
 * them through one of two paths chosen by node. Reading measurerReq and stateHolder inside measure
 * makes Compose re-run this pass whenever either state is written.
 */
package com.branotra.sm.compose.screen.new_survey

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2
import com.branotra.sm.ui.campaigns.coupon.PerformLayoutAction

internal class SurveyMeasurePolicy(
    val measurerReq: MutableState<Boolean>,
    val measurer: Measurer2,
    val constraintSet: ConstraintSetForInlineDsl,
    val node: Int,
    val stateHolder: MutableState<Boolean>
) : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // A LinkedHashMap keeps the children's placeables in insertion order; the same map is
        // filled during measuring and read again during placement.
        val placeables = LinkedHashMap<Measurable, Placeable>()
        // Read only for its side effect: the state read is recorded, so toggling this value
        // triggers a new measure pass.
        measurerReq.value
        val layoutDirection = layoutDirection
        // Fills placeables with each child's measured result and returns the overall size used for
        // the layout below.
        val measureResult = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            placeables,
            257
        )
        // Read for the same reason as measurerReq, subscribing this measure pass to stateHolder
        // changes.
        stateHolder.value
        return when (node) {
            // With node 0, placement calls the measurer's performLayout directly; any other value
            // routes the same arguments through PerformLayoutAction.
            0 -> layout(measureResult.width, measureResult.height) {
                with(measurer) { performLayout(measurables, placeables) }
            }
            else -> {
                layout(measureResult.width, measureResult.height) {
                    PerformLayoutAction(measurer, measurables, placeables)(this)
                }
            }
        }
    }
}
