/*
 * Emits its toast message on the view model's coupon event flow, suspending until emit returns.
 */
package com.branotra.sm.ui.food.cart

import com.branotra.sm.manager.ToastMessageModel2

class ToastMessageEmitCoroutine(
    private val viewModel: FoodCartViewModel,
    private val toastMessageModel: ToastMessageModel2
) {
    suspend fun emitToast() {
        viewModel.couponEventFlow.emit(toastMessageModel)
    }
}
