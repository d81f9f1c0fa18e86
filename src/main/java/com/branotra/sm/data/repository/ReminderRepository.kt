/*
 * Passes reminder calls through to the reminder service: one registers a product reminder, the
 * other asks which products in a store already have reminders. Both return the service's
 * NetworkResult untouched, so callers handle failures.
 */
package com.branotra.sm.data.repository

import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.api.ReminderService
import com.branotra.sm.data.food.restaurantdetail.StoreIdRequest
import com.branotra.sm.data.model.request.ReminderProductRequest
import com.branotra.sm.data.model.response.ReminderProductsResponse

class ReminderRepository(private val reminderService: ReminderService) {
    suspend fun addReminder(
        reminderProductRequest: ReminderProductRequest
    ): NetworkResult<Unit> = reminderService.remindProduct(reminderProductRequest)

    suspend fun getRemindedProductIds(
        storeIdRequest: StoreIdRequest
    ): NetworkResult<ReminderProductsResponse?> = reminderService.getRemindedProductIds(storeIdRequest)
}
