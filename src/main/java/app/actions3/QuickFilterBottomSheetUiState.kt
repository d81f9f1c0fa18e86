/*
 * Immutable snapshot that a quick-filter bottom sheet is drawn from; changing the sheet needs a
 * new instance, which the data-class copy can produce.
 */
package app.actions3

import com.branotra.sm.compose.screen.food.restaurantlist.model.QuickFilterBottomSheetItemModel
import com.branotra.sm.compose.screen.food.restaurantlist.model.QuickFilterChipType

data class QuickFilterBottomSheetUiState(
    val title: Int,
    val items: List<QuickFilterBottomSheetItemModel>,
    val chipType: QuickFilterChipType,
    val seeAllButtonVisible: Boolean,
    val isExpanded: Boolean
)
