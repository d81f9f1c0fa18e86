/*
 * Requests a store's work-hour status for the coordinates currently selected in the address
 * manager and publishes it to the view model.
 */
package com.branotra.sm.ui.food.foodorderdetail

class LoadRestaurantWorkHoursCoroutine(
    private val viewModel: FoodOrderDetailViewModel,
    private val storeId: Long
) {
    suspend fun execute() {
        val response = viewModel.foodRepository.getRestaurantWorkHourStatus(
            storeId,
            viewModel.deviceLocation.selectedLatitude,
            viewModel.deviceLocation.selectedLongitude
        )
        viewModel.workHoursStatus.value = response.workHoursStatus
    }
}
