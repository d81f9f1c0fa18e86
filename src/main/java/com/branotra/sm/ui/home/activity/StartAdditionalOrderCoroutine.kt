package com.branotra.sm.ui.home.activity

// Switches the given order into addition mode and notifies the caller on success
class StartAdditionalOrderCoroutine(lambdaParam: HomeViewModel2, lambdaParam1: Long?, lambdaParam2: () -> Unit) {
    val viewModel = lambdaParam
    val orderId = lambdaParam1
    val onEnterAdditionModeSuccess = lambdaParam2

    suspend operator fun invoke() {
        // orderId must not be null, or `!!` throws. The callback runs only if the call returns
        // normally.
        viewModel.orderRepository.startAdditionalOrderMode(orderId!!)
        onEnterAdditionModeSuccess()
    }
}
