package com.branotra.sm.compose.screen.orders.list.components

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import com.branotra.sm.compose.screen.campaigns.components.LazyListVisibleQuery

suspend fun LazyListScrollCollector(listState: LazyListState, handleUiAction: (OrdersViewEvent) -> Unit) {
    // Emits whenever the state read by the query changes, and suspends until the calling coroutine
    // is cancelled.
    snapshotFlow(LazyListVisibleQuery(listState))
        .collect(ShowCaseFlowCollector(handleUiAction))
}
