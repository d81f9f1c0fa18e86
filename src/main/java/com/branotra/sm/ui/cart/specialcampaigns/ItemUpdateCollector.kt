package com.branotra.sm.ui.cart.specialcampaigns

// Forwards item updates from the cart use case to the view model.
class ItemUpdateCollector(
    private val viewModel: SpecialCampaignsViewModel,
) {

    /**
     * Suspends while the flow keeps emitting; cancel the calling coroutine to stop.
     */
    suspend fun collectItemUpdates() {
        viewModel.changeCartUseCase.itemUpdatedFlow
            .collect {
                viewModel.collectItemUpdates(it)
            }
    }
}
