package com.branotra.sm.ui.food.stardiscount

import androidx.core.widget.NestedScrollView
import com.branotra.sm.ui.common.EnhancedNestedScrollView

/** True when the content cannot scroll further down. */
fun NestedScrollView.isScrolledToBottom(): Boolean = !canScrollVertically(1)

/** Reports through [onChanged] whether a sticky view is stuck (EnhancedNestedScrollView.onStickinessChanged). */
fun EnhancedNestedScrollView.setOnStickinessChanged(onChanged: (Boolean) -> Unit) {
    onStickinessChanged = { _, stuck -> onChanged(stuck) }
}
