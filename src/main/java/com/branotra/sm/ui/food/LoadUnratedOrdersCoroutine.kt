package com.branotra.sm.ui.food

internal suspend fun FoodViewModel.loadUnratedOrdersCoroutine() {
    val result = getUnratedOrdersUseCase.execute()
    // toList gives a List whatever execute returns, before publishing it to unratedOrders.
    result.toList().also {
        unratedOrders.value = it
    }
}
