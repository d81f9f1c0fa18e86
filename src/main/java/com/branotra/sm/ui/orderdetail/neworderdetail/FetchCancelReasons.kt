/*
 * Loads the order cancel reasons from the repository and publishes them through
 * cancelReasonsLiveData.
 */
package com.branotra.sm.ui.orderdetail.neworderdetail

class FetchCancelReasons(
    private val viewModel: OrderDetailViewModel,
) {
    suspend operator fun invoke() {

        // LiveData.setValue must run on the main thread, so this is invoked from a main-thread
        // coroutine.
        viewModel.cancelReasonsLiveData.setValue(
            viewModel.orderRepository.getOrderCancelReasons()
        )
    }
}
