/*
 * Wraps one snapshot of visible lazy-list item info in a cold flow that emits each item in list
 * order.
 */
package com.branotra.sm.ui.serviceselection.view.dynamicshowcases

import androidx.compose.foundation.lazy.LazyListItemInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow

fun showCaseListFlow(list: List<LazyListItemInfo>): Flow<LazyListItemInfo> {
    return list.asFlow()
}
