/*
 * Action raised when the user clicks one item in the quick-filter bottom sheet.
 */
package app.actions3

import com.branotra.sm.compose.screen.food.restaurantlist.model.QuickFilterBottomSheetItemModel

data class FilterItemClickAction(
    val item: QuickFilterBottomSheetItemModel
) : FilterAction()
