/*
 * Forwards a showcase only the first time its index is added to the supplied set. Later values
 * with the same index are dropped.
 */
package com.branotra.sm.ui.serviceselection.view.dynamicshowcases

import com.branotra.sm.data.serviceselection.ShowCaseUiModel
import kotlinx.coroutines.flow.FlowCollector

class DistinctShowCaseIndexCollector(
    private val downstream: FlowCollector<ShowCaseUiModel>,
    private val seenIndexes: MutableSet<Int>
) : FlowCollector<ShowCaseUiModel> {

    override suspend fun emit(value: ShowCaseUiModel) {
        // The caller owns the set, so indexes stay recorded for every collector that shares it.
        if (seenIndexes.add(value.index)) {
            downstream.emit(value)
        }
    }
}
