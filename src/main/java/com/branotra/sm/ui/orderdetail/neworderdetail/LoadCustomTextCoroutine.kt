/*
 * Runs the custom-text use case and publishes its result as the view model's action value.
 */
package com.branotra.sm.ui.orderdetail.neworderdetail

class LoadCustomTextCoroutine(val viewModel: OrderDetailViewModel) {

    suspend operator fun invoke(): Unit {
        viewModel.mutableActionLiveData.value = viewModel.orderDetailCustomTextUseCase.invoke()
    }
}
