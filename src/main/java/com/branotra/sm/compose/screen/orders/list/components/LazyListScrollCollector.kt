/*
 * Turns a query built from the list state into a snapshot flow and hands each emitted value to a
 * collector that issues order list actions.
 */
package com.branotra.sm.compose.screen.orders.list.components

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import com.branotra.sm.compose.screen.campaigns.components.LazyListVisibleQuery
import orderlistcontract.OrderListAction

suspend fun LazyListScrollCollector(listState: LazyListState, handleUiAction: (OrderListAction) -> Unit) {
    // Collect does not return on its own, because snapshotFlow never completes.
    snapshotFlow(LazyListVisibleQuery(listState, 1))
        .collect(ShowCaseFlowCollector(handleUiAction, 0))
}
