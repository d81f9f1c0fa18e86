/*
 * Loads one order's detail from the repository and publishes it as the debouncer's value.
 */
package com.branotra.sm.ui.home.fragment.ui

internal suspend fun HomeViewModel.orderDetailLoader(orderId: Long) {
    val orderInfo = orderRepository.getOrderDetail(orderId)
    debouncer.value = orderInfo
}
