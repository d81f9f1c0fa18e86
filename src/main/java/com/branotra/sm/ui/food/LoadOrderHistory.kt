/*
 * Fetches the order history from the view model's repository and publishes it to orderHistory.
 */
package com.branotra.sm.ui.food

class LoadOrderHistory(private val viewModel: FoodViewModel) {

    suspend operator fun invoke() {
        val orders = viewModel.orderRepository.getOrderHistory()
        viewModel.orderHistory.value = orders
    }

}
