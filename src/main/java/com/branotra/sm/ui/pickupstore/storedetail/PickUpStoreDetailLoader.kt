/*
 * Loads one pick point's detail through the view model's repository, re-keys its time-slot map
 * from date strings to parsed dates, and publishes the result as a single UI model on the view
 * model's _uiState.
 */
package com.branotra.sm.ui.pickupstore.storedetail

import com.branotra.sm.data.NetworkResult
import com.branotra.sm.util.ext.orTrue

internal suspend fun PickUpStoreDetailViewModel.loadPickUpStoreDetail(pickPointId: Long) {
    val response = NetworkResult.getOrThrow(repository.getPickUpStoreDetail(pickPointId))
    val store = response.pickUpPoint
    val pickUpStoreTimeTable = response.dateTimeSlotMap.orEmpty()
        .mapNotNull { (key, value) -> dateFormat.parse(key)?.let { date -> date to value } }
        .toMap()
    val firstAvailableTimeSlotText = response.firstAvailableTimeSlotText
    _uiState.value = PickUpStoreDetailUiModel(
        store,
        LinkedHashMap(pickUpStoreTimeTable),
        firstAvailableTimeSlotText,
        response.warehouseAttributes?.filter { true == it.highlighted },
        response.warehouseAttributes?.filter { it.highlighted?.not().orTrue() }
    )
}
