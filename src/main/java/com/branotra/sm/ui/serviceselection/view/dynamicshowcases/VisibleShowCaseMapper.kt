/*
 * Maps each visible lazy-list item to the showcase at the same list index and passes it
 * downstream, so item index and showcase index must line up.
 */
package com.branotra.sm.ui.serviceselection.view.dynamicshowcases

import androidx.compose.foundation.lazy.LazyListItemInfo
import com.branotra.sm.data.serviceselection.ShowCaseUiModel
import kotlinx.coroutines.flow.FlowCollector

class VisibleShowCaseMapper(
    private val downstream: FlowCollector<ShowCaseUiModel>,
    private val showCases: List<ShowCaseUiModel>
) : FlowCollector<LazyListItemInfo> {

    override suspend fun emit(value: LazyListItemInfo) {
        // An item whose index lies beyond the showcase list is skipped. For example, index 5 with
        // three showcases emits nothing.
        showCases.getOrNull(value.index)
            ?.let { downstream.emit(it) }
    }
}
