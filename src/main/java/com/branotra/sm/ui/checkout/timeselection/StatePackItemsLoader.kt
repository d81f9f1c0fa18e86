/*
 * Loads state-pack items and then posts the click-and-collect config flag to loadingState.
 */
package com.branotra.sm.ui.checkout.timeselection

import com.branotra.sm.data.NetworkResult
import app.company.RemoteConfig

class StatePackItemsLoader(private val viewModel: TimeSelectionViewModel) {

    suspend operator fun invoke() {
        // The returned value is discarded; if getOrThrow throws, loadingState is not posted.
        NetworkResult.getOrThrow(viewModel.statePackItemsUseCase.invoke())
        // postValue lets this run off the main thread; the value arrives on the main thread later.
        viewModel.loadingState.postValue(RemoteConfig.isClickAndCollectEnabled())
    }
}
