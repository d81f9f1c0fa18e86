/*
 * Keeps the latest star-discount progress for a store in one StateFlow. A value passed in directly
 * or one fetched from FoodRepository goes into it, and the last write wins. Writing info equal to
 * the current value notifies no collectors.
 */
package com.branotra.sm.data.stardiscount.domain

import com.branotra.sm.data.food.FoodRepository
import com.branotra.sm.data.stardiscount.model.StarDiscountInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GetStarDiscountStoreProgressUseCase(
    private val foodRepository: FoodRepository
) {
    private val scope = CoroutineScope(Dispatchers.IO)

    val starDiscountProgressStateFlow = MutableStateFlow<StarDiscountInfo?>(null)

    /**
     * Null is ignored, so the flow keeps its last value; the emit runs later on the IO scope,
     * after this returns.
     */
    fun emitStarDiscount(starDiscountInfo: StarDiscountInfo?) {
        if (starDiscountInfo != null) {
            scope.launch { starDiscountProgressStateFlow.emit(starDiscountInfo) }
        }
    }

    suspend fun execute(storeId: Long) {
        withContext(Dispatchers.IO) {
            val starDiscountStoreProgressBareResponse =
                foodRepository.getStarDiscountStoreProgressBar(storeId)
            starDiscountProgressStateFlow.emit(starDiscountStoreProgressBareResponse.data)
        }
    }
}
