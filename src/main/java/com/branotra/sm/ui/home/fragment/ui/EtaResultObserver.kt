/*
 * Feeds the ETA use case's shared flow into EtaResultCollector; collectLatest cancels an
 * unfinished handler when a newer result arrives.
 */
package com.branotra.sm.ui.home.fragment.ui

import kotlinx.coroutines.flow.collectLatest

class EtaResultObserver(
    private val viewModel: HomeViewModel
) {

    suspend operator fun invoke() {
        viewModel.getEtaUseCase.etaResultSharedFlow
            .collectLatest(EtaResultCollector(viewModel))
    }
}
