package com.branotra.sm.ui.food.restaurantlist.quickfilter

import app.actions3.FilterItemClickAction
import app.actions3.MoreButtonClickAction
import app.actions3.QuickFilterBottomSheetUiState
import com.branotra.sm.compose.screen.food.restaurantlist.model.QuickFilterChipType
import com.branotra.sm.data.food.filters.SelectedFilterOptions
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/** The sheet state the quick filter sheet renders. */
val QuickFilterViewModel.uiState: StateFlow<QuickFilterBottomSheetUiState?>
    get() = sheetStateFlow

/** Builds and publishes the sheet items of chipType for the current filter options. */
suspend fun QuickFilterViewModel.initializeFilters(chipType: QuickFilterChipType, filterOptions: SelectedFilterOptions) {
    QuickFilterSheetLoader(chipType, this, filterOptions).load()
}

/**
 * Actions of the quick filter sheet. An item click selects only that item on single-choice chips
 * (order, closest restaurant, score, minimum cart price); on the others it toggles the item, and
 * the "Tümü" item clears the rest. "See more" flips the expansion.
 */
fun QuickFilterViewModel.handleQuickFilterAction(action: Any?) {
    when (action) {
        is FilterItemClickAction -> {
            val clicked = action.item.filterItem
            sheetState.update { state ->
                state ?: return@update null
                val singleChoice = state.chipType == QuickFilterChipType.ORDER ||
                    state.chipType == QuickFilterChipType.CLOSEST_RESTAURANT ||
                    state.chipType == QuickFilterChipType.RESTAURANT_SCORE ||
                    state.chipType == QuickFilterChipType.MINIMUM_CART_PRICE
                val items = when {
                    singleChoice -> state.items.map { it.copy(isSelected = it.filterItem.id == clicked.id) }
                    clicked.isAllOption -> updateAllItemSelection(state.items)
                    else -> {
                        val toggled = state.items.map {
                            when {
                                it.filterItem.id == clicked.id -> it.copy(isSelected = !it.isSelected)
                                it.filterItem.isAllOption -> it.copy(isSelected = false)
                                else -> it
                            }
                        }
                        // Nothing left selected means "all".
                        if (toggled.none { it.isSelected }) updateAllItemSelection(toggled) else toggled
                    }
                }
                state.copy(items = items)
            }
        }
        is MoreButtonClickAction -> sheetState.update { it?.copy(isExpanded = !action.isExpended) }
        else -> Unit
    }
}
