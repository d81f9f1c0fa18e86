/*
 * Runs the active-orders use case and publishes the result to activeOrders.
 */
package com.branotra.sm.ui.food

internal suspend fun activeOrdersLoader(host: FoodViewModel) {
    val orders = host.getActiveOrdersUseCase.execute()
    host.activeOrders.value = orders
}
