package com.branotra.sm.ui.foodfilterrestaurants

import com.branotra.sm.data.food.filters.SelectedFilterOptions
import com.branotra.sm.data.model.request.FilterClickRequest
import com.branotra.sm.data.model.response.cart.DeliveryProviderType
import com.branotra.sm.util.ext.withCoroutineHandler
import kotlinx.coroutines.flow.update

internal suspend fun FoodFilterRestaurantsViewModel.applyFilter() {
    // isLoading is set before state is read, and both the success path and the catch path reset
    // it.
    filterState.update { it.copy(isLoading = true) }
    try {
        val state = filterState.value

        val selectedCuisines = if (state.isAllCuisinesSelected) {
            emptyList()
        } else {
            // Cuisines with a null id, such as the "Tümü" entry added in loadCuisines, are never
            // sent. Choosing "all" sends an empty list.
            state.allCuisines.filter { it.id != null && state.selectedCuisineIds.contains(it.id) }
        }

        val selectedPaymentMethods =
            if (state.isAllPaymentMethodsSelected) {
                emptyList()
            } else {
                state.allPaymentMethods.filter {
                    // selectedPaymentIds holds enum names, which are matched against
                    // paymentType.name.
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
            // Provider ids are enum names. A name that valueOf rejects is silently dropped instead
            // of failing the whole apply.
            state.selectedDeliveryProviderIds.mapNotNull { name ->
                try {
                    DeliveryProviderType.valueOf(name)
                } catch (e: Exception) {
                    null
                }
            }
        }

        // sortCriteriaId stores the enum ordinal, so reordering the sort criteria enum changes
        // what the stored ids mean. An empty payment selection becomes null here but stays an
        // empty list in the request.
        val selectedOptions = SelectedFilterOptions(
            searchQuery = state.searchQuery,
            sortCriteriaId = state.sortCriteria.ordinal,
            sortCriteraia = state.query,
            onlyOpen = state.onlyOpen,
            hasDiscount = state.hasDiscount,
            score4Plus = state.scoreBiggerThan,
            orderAmount = selectedOrderAmount.value,
            maxDeliveryDuration = selectedDeliveryTime,
            selectedCuisines = selectedCuisines.toMutableList(),
            selectedPaymentMethods = if (selectedPaymentMethods.isEmpty()) null else selectedPaymentMethods.toMutableList(),
            selectedCategories = selectedDeliveryProviders.toMutableList(),
            isAllDeliveryMethodsSelected = state.isAllDeliveryMethodsSelected,
            distanceType = state.distanceType.value
        )

        // The selection is stored before the request is sent.
        filterState.update { it.copy(selectedOptions = selectedOptions) }

        val filterClickRequest = FilterClickRequest(
            cuisineList = selectedCuisines.mapNotNull { it.id },
            filterIds = selectedDeliveryProviders,
            optionalAmount = selectedOrderAmount.value,
            optionalDeliveryDuration = selectedDeliveryTime,
            paymentTypes = selectedPaymentMethods.mapNotNull { it.paymentType },
            query = state.query
        )

        withCoroutineHandler(isLoadingRequred = true, onError = {}) {
            filter.newFilterClickSuspend(filterClickRequest)
        }

        filterState.update { it.copy(isLoading = false, message = null) }
        // ApplyFilterEvent is what makes GalneToFragment dismiss.
        eventChannel.tryEmit(FilterState.ApplyFilterEvent)
    } catch (e: Exception) {
        filterState.update { it.copy(isLoading = false, error = e.message) }
        eventChannel.tryEmit(FilterState.ErrorFilterState(e.message ?: "Unknown error"))
    }
}
