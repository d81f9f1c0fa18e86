/*
 * Runs star discount calls on the IO dispatcher: one loads the discount details, the other reports
 * which stores were displayed.
 */
package com.branotra.sm.data.repository

import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.api.StarDiscountService
import com.branotra.sm.data.stardiscount.model.StarDiscountResponse
import com.branotra.sm.data.stardiscount.model.StoreDisplayEventRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StarDiscountRepository(private val starDiscountService: StarDiscountService) {

    suspend fun getStarDiscountDetail(): StarDiscountResponse = withContext(Dispatchers.IO) {
        // Anything getOrThrow throws leaves withContext and reaches the caller.
        NetworkResult.getOrThrow(starDiscountService.getStarDiscountDetail())
    }

    suspend fun sendDisplayStoresEvent(storeIds: StoreDisplayEventRequest) {
        withContext(Dispatchers.IO) {
            // The service's return value is discarded, so callers learn only whether the call
            // threw.
            starDiscountService.onStoreDisplay(storeIds)
        }
    }
}
