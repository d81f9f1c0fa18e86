/*
 * Holds the quick filter state for the restaurant list: the chip models shown in the row, the
 * selected filter options and a shared stream of chip events. updateFilterOptions rewrites
 * filterOptions and then every chip's selected flag from one SelectedFilterOptions; both the reset
 * and the bottom sheet's result go through it. toggleChip instead flips one chip and reports the
 * new state to a callback, leaving filterOptions unchanged. toSearchRequest turns options,
 * possibly null, into a FoodSearchRequest.
 */
package com.branotra.sm.ui.food.restaurantlist.quickfilter

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

import com.branotra.sm.analytics.AnalyticsContext
import com.branotra.sm.compose.screen.food.restaurantlist.model.QuickFilterChipModel
import com.branotra.sm.compose.screen.food.restaurantlist.model.QuickFilterChipType
import com.branotra.sm.compose.screen.galneto.model.OrderAmountType
import com.branotra.sm.compose.screen.galneto.model.RatingType
import com.branotra.sm.compose.screen.galneto.model.RestaurantDistanceType
import com.branotra.sm.compose.screen.galneto.model.orderAmountTypeFromValue
import com.branotra.sm.compose.screen.galneto.model.ratingTypeFromValue
import com.branotra.sm.data.food.filters.SelectedFilterOptions
import com.branotra.sm.data.model.request.FoodSearchRequest
import com.branotra.sm.data.model.response.cart.DeliveryProviderType

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class QuickFilterViewModel2(
    private val scope: CoroutineScope,
    val onToggle: (FoodSearchRequest) -> Unit,
    val analytics: AnalyticsContext
) {
    /**
     * Starts with one unselected chip per enum entry, in declaration order; updateFilterOptions
     * rebuilds the list in that same order.
     */
    private val chipModels: MutableStateFlow<List<QuickFilterChipModel>> = MutableStateFlow(QuickFilterChipType.entries.map {
        QuickFilterChipModel(it, false)
    })
    val chips: StateFlow<List<QuickFilterChipModel>> = chipModels

    /**
     * With no replay or buffer, emit suspends until every subscriber has received the pair, and a
     * pair emitted while nothing is subscribed is dropped.
     */
    val chipTypeEvents = MutableSharedFlow<Pair<QuickFilterChipType, SelectedFilterOptions>>()
    val chipTypeEventsFlow = chipTypeEvents

    val filterOptions = MutableStateFlow(SelectedFilterOptions())
    val filterOptionsState = filterOptions

    var searchRequest = FoodSearchRequest()

    /** Clears every selected filter (the search bar's clear button). */
    fun resetFilterOptions() = updateFilterOptions(SelectedFilterOptions())

    /**
     * Sets filterOptions first, then rebuilds every chip from the options, so after this call chip
     * selection matches them and any earlier toggleChip flips are overwritten.
     */
    fun updateFilterOptions(selectedFilterOptions: SelectedFilterOptions) {
        filterOptions.value = selectedFilterOptions
        chipModels.value = QuickFilterChipType.entries.map {
            when (it) {
                // ORDER counts as selected only for a sort index other than null or 0: index 2
                // selects it, index 0 does not.
                QuickFilterChipType.ORDER -> QuickFilterChipModel(
                    it,
                    isSelected = selectedFilterOptions.selectedSortRestaurantsOptionsIndex != null && selectedFilterOptions.selectedSortRestaurantsOptionsIndex != 0
                )

                QuickFilterChipType.CUISINES -> QuickFilterChipModel(
                    it,
                    !selectedFilterOptions.selectedCuisines.isNullOrEmpty()
                )

                QuickFilterChipType.DISCOUNT_RESTAURANTS -> QuickFilterChipModel(
                    it,
                    selectedFilterOptions.promotionRestaurant
                )

                QuickFilterChipType.CURRENTLY_OPEN -> QuickFilterChipModel(
                    it,
                    selectedFilterOptions.onlyOpen
                )

                // Selected only when the provider list is non-null and contains MIGROS;
                // RESTAURANT_DELIVERY below does the same for RESTAURANT, so both chips can be on
                // at once.
                QuickFilterChipType.MIGROS_YEMEK_DELIVERY -> QuickFilterChipModel(
                    it,
                    !selectedFilterOptions.selectedDeliveryProviders.isNullOrEmpty() && selectedFilterOptions.selectedDeliveryProviders?.contains(
                        DeliveryProviderType.MIGROS
                    ) == true
                )

                // Selected when a distance is set and differs from the ALL distance type's value.
                QuickFilterChipType.CLOSEST_RESTAURANT -> QuickFilterChipModel(
                    it,
                    selectedFilterOptions.storeInDistance != null && selectedFilterOptions.storeInDistance != RestaurantDistanceType.ALL.value
                )

                QuickFilterChipType.PAYMENT_METHOD -> QuickFilterChipModel(
                    it,
                    !selectedFilterOptions.selectedFilterPaymentMethods.isNullOrEmpty()
                )

                // Score and minimum cart cost are mapped back to their types; a value the mapper
                // returns as ALL leaves the chip off.
                QuickFilterChipType.RESTAURANT_SCORE -> QuickFilterChipModel(
                    it,
                    ratingTypeFromValue(selectedFilterOptions.restaurantScore) != RatingType.ALL
                )

                QuickFilterChipType.MINIMUM_CART_PRICE -> QuickFilterChipModel(
                    it,
                    orderAmountTypeFromValue(selectedFilterOptions.minCartCost) != OrderAmountType.ALL
                )

                QuickFilterChipType.RESTAURANT_DELIVERY -> QuickFilterChipModel(
                    it,
                    !selectedFilterOptions.selectedDeliveryProviders.isNullOrEmpty() && selectedFilterOptions.selectedDeliveryProviders?.contains(
                        DeliveryProviderType.RESTAURANT
                    ) == true
                )
            }
        }
    }

    companion object {
        /**
         * On a null receiver every optional field is null, and cuisineIds and paymentTypes are
         * empty lists. Cuisines without an id and payment methods without a payment type are left
         * out.
         */
        fun SelectedFilterOptions?.toSearchRequest(): FoodSearchRequest {
            val selectedCuisineIds = this?.selectedCuisines
                ?.mapNotNull { cuisine -> cuisine.id?.toLong() }
                ?: arrayListOf()

            return FoodSearchRequest(
                cuisineIds = selectedCuisineIds,
                hasDiscount = this?.promotionRestaurant,
                maxDeliveryDuration = this?.deliveryDuration,
                maxMinimumCartAmount = this?.minCartCost,
                storeDistanceInKms = this?.storeInDistance,
                onlyOpen = this?.onlyOpen,
                query = this?.query,
                scoreBiggerThan = this?.restaurantScore,
                sortCriteria = this?.sortRequestParam,
                paymentTypes = (this?.selectedFilterPaymentMethods
                    ?: emptyList()).mapNotNull { method -> method.paymentType },
                deliveryProviders = this?.selectedDeliveryProviders
            )
        }
    }

    fun showFilterSheet(
        fragment: Fragment,
        chipType: QuickFilterChipType,
        selectedFilterOptions: SelectedFilterOptions
    ) {
        // The sheet hands its selection to updateFilterOptions, which refreshes both filterOptions
        // and every chip.
        val quickFilterBottomSheet = QuickFilterBottomSheetDialogFragment { selectedOptions ->
            updateFilterOptions(selectedOptions)
        }
        // The chip type and options travel as fragment arguments, so they are restored if the
        // sheet is recreated; the callback lambda is not part of the bundle.
        quickFilterBottomSheet.arguments = bundleOf(
            "QUICK_FILTER_CHIP_TYPE" to chipType,
            "SELECTED_FILTER_OPTIONS" to selectedFilterOptions
        )
        quickFilterBottomSheet.show(fragment.parentFragmentManager, "QuickFilterBottomSheetDialogFragment")
    }

    /**
     * Flips only the chip whose type matches and calls onSelectChanged with its new value; update
     * may rerun the lambda if chipModels changes concurrently, so the callback can fire more than
     * once.
     */
    fun toggleChip(chipType: QuickFilterChipType, onSelectChanged: (Boolean) -> Unit) {
        chipModels.update { current ->
            current.map {
                if (it.chipType == chipType) {
                    onSelectChanged.invoke(!it.isSelected)
                    it.copy(isSelected = !it.isSelected)
                } else {
                    it
                }
            }
        }
    }
}
