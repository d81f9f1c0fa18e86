/*
 * Pairs one filter item with whether its bottom-sheet row is selected, unselected by default.
 */
package com.branotra.sm.compose.screen.food.restaurantlist.model

import androidx.compose.runtime.Immutable
import app.filter.ui.FilterItem

@Immutable
data class QuickFilterBottomSheetItemModel(
    val filterItem: FilterItem, val isSelected: Boolean = false
)
