/*
 * Builds the rows and the title for the bottom sheet of one quick filter chip, using the options
 * currently in force to mark which rows are selected. The sort, distance, rating and minimum order
 * chips map their stored value to an enum entry and list every entry of that enum. The cuisine and
 * payment chips ask the view model to build rows from its manager. load then stores the rows in
 * viewModel.items and publishes a new sheet state for observers of sheetState.
 */
package com.branotra.sm.ui.food.restaurantlist.quickfilter

import com.branotra.sm.compose.screen.food.restaurantlist.model.QuickFilterBottomSheetItemModel
import com.branotra.sm.compose.screen.food.restaurantlist.model.QuickFilterChipType
import com.branotra.sm.compose.screen.galneto.model.OrderAmountType
import com.branotra.sm.compose.screen.galneto.model.RatingType
import com.branotra.sm.compose.screen.galneto.model.RestaurantDistanceType
import com.branotra.sm.compose.screen.galneto.model.SortType
import com.branotra.sm.compose.screen.galneto.model.orderAmountTypeFromValue
import com.branotra.sm.compose.screen.galneto.model.ratingTypeFromValue
import com.branotra.sm.compose.screen.galneto.model.restaurantDistanceTypeFromValue
import com.branotra.sm.data.food.filters.SelectedFilterOptions
import app.filter.ui.FilterItem
import app.resources.StringResources
import app.actions3.QuickFilterBottomSheetUiState

/**
 * Builds the bottom sheet items for the tapped quick filter chip and publishes them on [viewModel].
 */
class QuickFilterSheetLoader(
    private val quickFilterChipType: QuickFilterChipType,
    private val viewModel: QuickFilterViewModel,
    private val filterOptions: SelectedFilterOptions
) {

    /**
     * Suspends because the cuisine and payment branches call suspending builders. It sets both
     * items and sheetState on each successful call, and neither one when it throws.
     */
    suspend fun load() {
        // Both values are assigned exactly once in each branch, which the compiler checks; the
        // else branch throws instead of assigning.
        val itemList: List<QuickFilterBottomSheetItemModel>
        val titleRes: Int

        when (quickFilterChipType) {
            QuickFilterChipType.ORDER -> {
                // The stored sort index is turned back into a SortType, and only the entry equal
                // to it is marked selected.
                val selected = SortType.findSortTypeByValue(filterOptions.selectedSortRestaurantsOptionsIndex)
                itemList = SortType.entries.map { type ->
                    QuickFilterBottomSheetItemModel(
                        FilterItem(id = type.name, labelStringRes = type.label, iconRes = type.icon),
                        isSelected = type == selected
                    )
                }
                titleRes = StringResources.restaurant_filter_sort_title
            }

            QuickFilterChipType.CUISINES -> {
                // This also fills viewModel.cuisines as a side effect, so the view model keeps the
                // full list used to build these rows.
                itemList = viewModel.buildCuisineItems(filterOptions.selectedCuisines)
                titleRes = StringResources.cuisines_title
            }

            QuickFilterChipType.CLOSEST_RESTAURANT -> {
                // The stored distance is mapped to an entry, and the ALL entry is flagged as the
                // all option so it can be told apart from a real distance.
                val selected = restaurantDistanceTypeFromValue(filterOptions.storeInDistance)
                itemList = RestaurantDistanceType.entries.map { type ->
                    QuickFilterBottomSheetItemModel(
                        FilterItem(
                            id = type.name,
                            labelStringRes = type.label,
                            iconRes = type.icon,
                            isAllOption = type == RestaurantDistanceType.ALL
                        ),
                        isSelected = type == selected
                    )
                }
                titleRes = StringResources.restaurant_filter_restaurant_distance_label
            }

            QuickFilterChipType.PAYMENT_METHOD -> {
                // This fills viewModel.paymentMethods as a side effect.
                itemList = viewModel.buildPaymentItems(filterOptions.selectedFilterPaymentMethods)
                titleRes = StringResources.restaurant_filter_payment_methods
            }

            QuickFilterChipType.RESTAURANT_SCORE -> {
                // Follows the distance pattern: the stored score picks the selected RatingType,
                // and ALL is flagged as the all option.
                val selected = ratingTypeFromValue(filterOptions.restaurantScore)
                itemList = RatingType.entries.map { type ->
                    QuickFilterBottomSheetItemModel(
                        FilterItem(
                            id = type.name,
                            labelStringRes = type.label,
                            iconRes = type.icon,
                            isAllOption = type == RatingType.ALL
                        ),
                        isSelected = type == selected
                    )
                }
                titleRes = StringResources.restaurant_filter_restaurant_rating
            }

            QuickFilterChipType.MINIMUM_CART_PRICE -> {
                // The minimum cart cost picks the selected OrderAmountType in the same way.
                val selected = orderAmountTypeFromValue(filterOptions.minCartCost)
                itemList = OrderAmountType.entries.map { type ->
                    QuickFilterBottomSheetItemModel(
                        FilterItem(
                            id = type.name,
                            labelStringRes = type.label,
                            iconRes = type.icon,
                            isAllOption = type == OrderAmountType.ALL
                        ),
                        isSelected = type == selected
                    )
                }
                titleRes = StringResources.restaurant_filter_min_order_amount
            }

            else -> error("Bottom Sheet should not open, there is a bug.")
        }

        // items is set before the state is emitted and holds the same list, so the rows can still
        // be read from items after the sheet opens. The fourth argument is true only for the
        // cuisine chip; the fifth is always false here.
        viewModel.items = itemList
        viewModel.sheetState.value = QuickFilterBottomSheetUiState(
            titleRes,
            itemList,
            quickFilterChipType,
            quickFilterChipType == QuickFilterChipType.CUISINES,
            false
        )
    }
}
