/*
 * Collects the view model's one-shot effects into the kind 0 collector, which scrolls listState on
 * OrderListEffect.
 */
package com.branotra.sm.ui.account.orders.list

import androidx.compose.foundation.lazy.LazyListState

internal suspend fun StateCollectCoroutine(
    fragment: OrderListFragment,
    listState: LazyListState
) {
    fragment.viewModel.events.collect(OrderListCollector(0, listState, fragment))
}
