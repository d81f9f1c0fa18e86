/*
 * Builds the options kept for the results screen and a click request from the current filter
 * state, then sends the request. The outcome is reported through the filter state and the event
 * channel. The loading flag is raised before any work and lowered on both the success path and the
 * catch path, which also stores and emits the error message.
 */
package com.branotra.sm.ui.foodfilterrestaurants

import com.branotra.sm.data.food.filters.SelectedFilterOptions
import com.branotra.sm.data.model.request.FilterClickRequest
import com.branotra.sm.data.model.response.cart.DeliveryProviderType
import com.branotra.sm.util.ext.withCoroutineHandler
import kotlinx.coroutines.flow.update

internal suspend fun FoodFilterRestaurantsViewModel.applyFilter() {
    _filterState.update { it.copy(isLoading = true) }
    try {
        val state = filterState.value

        // When an "all" flag is set, an empty cuisine list is sent rather than every cuisine.
        val selectedCuisines = if (state.isAllCuisinesSelected) {
            emptyList()
        } else {
            // Entries with a null id never match, so the id-less "Tümü" entry added by
            // loadCuisines is never sent as a selected cuisine.
            state.allCuisines.filter { it.id != null && state.selectedCuisineIds.contains(it.id) }
        }

        val selectedPaymentMethods =
            if (state.isAllPaymentMethodsSelected) {
                emptyList()
            } else {
                state.allPaymentMethods.filter {
                    // Each payment method is matched by the enum name of its paymentType against
                    // the selected ids.
                    it.paymentType != null && state.selectedPaymentIds.contains(
                        it.paymentType.name
                    )
                }
            }

        val selectedOrderAmount = state.orderAmount
        val selectedDeliveryTime = state.maxDeliveryDuration

        val selectedDeliveryProviders = if (state.isAllDeliveryMethodsSelected) {
            emptyList()
        } else {
            state.selectedDeliveryProviderIds.mapNotNull { name ->
                try {
                    // A name that is not a DeliveryProviderType constant makes valueOf throw. The
                    // exception is caught and mapNotNull drops the null, so an unknown name is
                    // skipped instead of failing the whole apply.
                    DeliveryProviderType.valueOf(name)
                } catch (e: Exception) {
                    null
                }
            }
        }

        // If no payment method is selected, this field becomes null, while empty cuisine and
        // provider lists stay as empty lists. The sort is stored as its ordinal.
        val selectedOptions = SelectedFilterOptions(
            query = state.searchQuery,
            selectedSortRestaurantsOptionsIndex = state.sort.ordinal,
            sortRequestParam = state.sortCriteria,
            onlyOpen = state.onlyOpen,
            promotionRestaurant = state.hasDiscount,
            restaurantScore = state.scoreBiggerThan,
            minCartCost = selectedOrderAmount.value,
            deliveryDuration = selectedDeliveryTime,
            selectedCuisines = selectedCuisines.toMutableList(),
            selectedFilterPaymentMethods = if (selectedPaymentMethods.isEmpty()) null else selectedPaymentMethods.toMutableList(),
            selectedDeliveryProviders = selectedDeliveryProviders.toMutableList(),
            isMigrosAllDeliveryOptionsSelected = state.isAllDeliveryMethodsSelected,
            storeInDistance = state.distanceType.value
        )

        // The options are stored before the request is sent, so the results screen, which reads
        // selectedFilterOptions after ApplyFilterEvent, gets the options just built.
        _filterState.update { it.copy(selectedFilterOptions = selectedOptions) }

        val filterClickRequest = FilterClickRequest(
            cuisineIds = selectedCuisines.mapNotNull { it.id },
            deliveryProviders = selectedDeliveryProviders,
            maxMinimumCartAmount = selectedOrderAmount.value,
            maxDeliveryDuration = selectedDeliveryTime,
            paymentTypes = selectedPaymentMethods.mapNotNull { it.paymentType },
            sortCriteria = state.sortCriteria
        )

        withCoroutineHandler(isLoadingRequred = true, onError = {}) {
            filterClick(filterClickRequest)
        }

        _filterState.update { it.copy(isLoading = false, error = null) }
        // ApplyFilterEvent is what makes GalneToFragment dismiss.
        _eventChannel.tryEmit(ApplyFilterEvent)
    } catch (e: Exception) {
        _filterState.update { it.copy(isLoading = false, error = e.message) }
        _eventChannel.tryEmit(ErrorFilterState(e.message ?: "Unknown error"))
    }
}
