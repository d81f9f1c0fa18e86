/*
 * Sends the held display-event request to the star discount repository through the view model, and
 * any exception propagates to the caller.
 */
package com.branotra.sm.ui.home.activity

import com.branotra.sm.data.stardiscount.model.StoreDisplayEventRequest

class SendStoreDisplayEventCoroutine(
    private val viewModel: HomeViewModel,
    private val storeDisplayEventRequest: StoreDisplayEventRequest
) {
    suspend fun execute() {
        viewModel.starDiscountRepository.sendDisplayStoresEvent(storeDisplayEventRequest)
    }
}
