/*
 * Fetches the reminded product IDs for one store and replaces the manager's product keys with
 * them. Any failure is logged at debug level and not rethrown.
 */
package com.branotra.sm.manager

import app.logging2.AppLogger
import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.food.restaurantdetail.StoreIdRequest

class FetchRemindedProductsJob(private val storeId: Long, private val manager: ProductReminderManager) {

    suspend fun run() {
        try {
            val request = StoreIdRequest(storeId)
            val response = NetworkResult.getOrThrow(manager.reminderRepository.getRemindedProductIds(request))
            // Not reached when getOrThrow throws, so the old keys stay in that case.
            ProductReminderManager.replaceProductKeys(manager, response.productIds)
        } catch (e: Throwable) {
            AppLogger.debug(e)
        }
    }
}
