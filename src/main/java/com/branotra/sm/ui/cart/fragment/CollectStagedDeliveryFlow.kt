package com.branotra.sm.ui.cart.fragment

import kotlinx.coroutines.flow.collectLatest

@Suppress("FunctionName", "UnusedReceiverParameter")
private suspend fun CartViewModel.`-collectStagedDeliveryFlow`() {
    // Each emitted tier replaces the previous value in stagedDeliveryTier.
    stagedDeliveryManager.tierFlow.collectLatest { tier ->
        stagedDeliveryTier.setValue(tier)
    }
}
