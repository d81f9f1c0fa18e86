/*
 * Fetches return-shipment info for an order in viewModelScope and publishes the repository result
 * to mutableResult.
 */
package com.branotra.sm.ui.orderdetail.returnshipment

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun ReturnShipmentViewModel.loadShipmentInfo(orderId: Long) {
    viewModelScope.launch {
        val result = orderRepository.createReturnShipmentInfo(orderId)
        mutableResult.value = result
    }
}
