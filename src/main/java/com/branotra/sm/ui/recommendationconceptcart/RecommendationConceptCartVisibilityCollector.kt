/*
 * Turns scrolling into cart visibility reports: while data is present, each change in visible
 * indices is mapped to carts and sent to the latest callback.
 */
package com.branotra.sm.ui.recommendationconceptcart

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged

// Reports the carts currently visible in the list whenever the visible items change.
internal suspend fun CoroutineScope.RecommendationConceptCartVisibilityCollector(
    state: RecommendationConceptCartUiState,
    listState: LazyListState,
    currentOnVisibleItemsChange: State<(Set<Any>) -> Unit>
) {
    val list = state.data
    list?.let { model ->
        snapshotFlow {
            // Identical index lists are skipped, and out-of-range indices are dropped; for
            // example, visible [2,3,4] with four carts reports carts 2 and 3.
            listState.layoutInfo.visibleItemsInfo.map { item -> item.index }
        }
            .distinctUntilChanged()
            .collect { visibleIndices ->
                currentOnVisibleItemsChange.value(
                    visibleIndices.mapNotNull { model.recommendationConceptCartList.getOrNull(it) }.toSet()
                )
            }
    }
}
