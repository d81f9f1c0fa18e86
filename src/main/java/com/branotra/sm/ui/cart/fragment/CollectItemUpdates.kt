package com.branotra.sm.ui.cart.fragment

import com.google.firebase.sessions.c1_2

private suspend fun CartViewModel.collectItemUpdates() {
    // Suspends until the item-updated flow completes or this coroutine is cancelled.
    changeCartUseCase.getItemUpdatedFlow().collect(c1_2(this, 9))
}
