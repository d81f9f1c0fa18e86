/*
 * Fetches an order by the triple's first element and publishes it into dynamicPage with the other
 * two elements kept.
 */
package com.branotra.sm.ui.home.activity

import com.branotra.sm.data.model.response.order.OrderInfo

internal suspend fun HomeViewModel2.loadOrderDetail(
    orderInfoTriple: Triple<Number, Any?, Any?>
) {
    // toLong truncates fractional numbers, so 12.7 becomes order id 12.
    val order: OrderInfo = orderRepository.getOrderDetail(orderInfoTriple.first.toLong())
    dynamicPage.value = Triple(order, orderInfoTriple.second, orderInfoTriple.third)
}
