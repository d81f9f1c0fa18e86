package com.branotra.sm.ui.home.fragment.ui

class LoadUnratedOrdersCoroutine(private val viewModel: HomeViewModel) {
    suspend operator fun invoke() {
        // If the use case throws, the exception propagates and unratedOrders keeps its previous
        // value.
        val unratedOrders = viewModel.getUnratedOrdersUseCase.execute()
        viewModel.unratedOrders.value = unratedOrders
    }
}
