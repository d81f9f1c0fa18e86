/*
 * Copies each tier collected from stagedDeliveryManager.stateFlow into stagedDeliveryTier;
 * collectLatest cancels any unfinished handling when a newer tier arrives.
 */
package com.branotra.sm.ui.cart.fragment

import kotlinx.coroutines.flow.collectLatest

@Suppress("FunctionName", "UnusedReceiverParameter")
internal suspend fun CartViewModel.collectStagedDeliveryFlow() {
    stagedDeliveryManager.stateFlow.collectLatest { tier ->
        stagedDeliveryTier.setValue(tier)
    }
}
