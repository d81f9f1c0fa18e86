/*
 * Fetches state pack items through the use case, then fires statePackLoadedEvent once that call
 * returns.
 */
package com.branotra.sm.ui.home.activity

import com.branotra.sm.data.NetworkResult

class LoadStatePackItemsCoroutine(
    private val viewModel: HomeViewModel
) {
    suspend fun execute() {
        NetworkResult.getOrThrow(viewModel.statePackItemsUseCase())
        viewModel.statePackLoadedEvent.emit()
    }
}
