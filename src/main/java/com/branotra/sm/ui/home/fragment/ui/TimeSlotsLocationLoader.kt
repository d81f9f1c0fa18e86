/*
 * Fetches delivery time slots and then the remote location info, one after the other, and
 * publishes both in deliveryState with a null third element.
 */
package com.branotra.sm.ui.home.fragment.ui

internal class TimeSlotsLocationLoader(private val viewModel: HomeViewModel) {
    suspend fun load() {
        val timeSlots = viewModel.deliveriesRepository.getDeliveryTimeSlots()
        val locationInfo = viewModel.getSelectedAddressUseCase.getRemoteLocationInfo()
        viewModel.deliveryState.value = Triple(locationInfo, timeSlots, null)
    }
}
