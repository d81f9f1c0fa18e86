/*
 * Fetches the rating score reasons for one store, unwraps the NetworkResult through
 * NetworkResult.getOrThrow, and stores the value in scoreReasons.
 */
package com.branotra.sm.ui.food.orders.orderrate

import com.branotra.sm.data.NetworkResult

class FetchScoreReasonsAction(
    private val viewModel: RateFoodOrderViewModel,
    private val storeId: Long,
) {
    suspend operator fun invoke() {
        val scoreReasons = NetworkResult.getOrThrow(
            viewModel.foodRepository.getScoreReasonsForRate(storeId)
        )
        viewModel.scoreReasons.value = scoreReasons
    }
}
