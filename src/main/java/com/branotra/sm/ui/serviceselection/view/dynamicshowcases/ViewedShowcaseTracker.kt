/*
 * Watches the list's visible items and reports each showcase as viewed once per recorded index.
 * Each visible-items snapshot is flattened into single items. VisibleShowCaseMapper turns each
 * item into the showcase at that position, and DistinctShowCaseIndexCollector drops indexes
 * already in the shared set. Only then does the listener get a DynamicShowcaseViewed event.
 */
package com.branotra.sm.ui.serviceselection.view.dynamicshowcases

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import com.branotra.sm.data.serviceselection.ShowCaseUiModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapConcat

class ViewedShowcaseTracker(
    private val showCases: List<ShowCaseUiModel>,
    private val listState: LazyListState,
    private val viewedShowcaseIndexes: MutableSet<Int>,
    private val listener: (DynamicShowcaseEvent) -> Unit
) {

    // Reports each visible showcase once per recorded index
    @OptIn(ExperimentalCoroutinesApi::class)
    suspend fun run() {
        // With no showcases, the method returns at once and never observes the list.
        if (showCases.isEmpty()) return

        // flatMapConcat finishes one snapshot before starting the next. For example, if the
        // visible indexes go from 0,1 to 1,2, the tracker reports 0 and 1, then only 2.
        snapshotFlow { listState.layoutInfo.visibleItemsInfo }
            .distinctUntilChanged()
            .flatMapConcat { showCaseListFlow(it) }
            .collect(
                VisibleShowCaseMapper(
                    downstream = DistinctShowCaseIndexCollector(
                        downstream = FlowCollector { listener(DynamicShowcaseViewed(it)) },
                        seenIndexes = viewedShowcaseIndexes
                    ),
                    showCases = showCases
                )
            )
    }
}
