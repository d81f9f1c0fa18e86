/*
 * Each run moves the ETA use case to Ready and then straight to Started, always in that order.
 */
package com.branotra.sm.ui.home.fragment.ui

import com.branotra.sm.data.eta.GetEtaUseCase

class EtaStateStarter(
    private val viewModel: HomeViewModel
) {

    suspend operator fun invoke() {
        viewModel.getEtaUseCase.setEtaState(GetEtaUseCase.State.Ready)
        viewModel.getEtaUseCase.setEtaState(GetEtaUseCase.State.Started)
    }
}
