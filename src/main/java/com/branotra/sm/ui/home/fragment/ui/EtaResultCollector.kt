/*
 * Handles each ETA result: when the ETA checker is not active, it first resets activeOrders to the
 * default region state, then stores the result in etaResult.
 */
package com.branotra.sm.ui.home.fragment.ui

import com.branotra.sm.data.eta.EtaResult
import com.branotra.sm.ui.home.fragment.region.RegionDefaultState

class EtaResultCollector(
    private val viewModel: HomeViewModel
) : suspend (EtaResult) -> Unit {

    override suspend fun invoke(value: EtaResult) {
        if (!viewModel.etaChecker.isActive()) {
            viewModel.activeOrders.value = RegionDefaultState
        }
        viewModel.etaResult.value = value
    }
}
