/*
 * Sends an add-reminder request built from one product's id and store id through the manager's
 * reminderRepository, then hands the product to ProductReminderManager.onReminderAdded. The class
 * wraps this as a suspend function value and ignores the CoroutineScope it receives.
 */
package com.branotra.sm.manager

import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.model.ProductModel
import com.branotra.sm.data.model.request.ReminderProductRequest
import app.logging2.AppLogger
import kotlinx.coroutines.CoroutineScope

/** The coroutine body ProductReminderManager.scheduleReminder launches. */
class AddReminderRoutine(private val item: ProductModel, private val manager: ProductReminderManager) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = addReminderRoutine(item, manager)
}

private suspend fun addReminderRoutine(item: ProductModel, manager: ProductReminderManager) {
    val r = ReminderProductRequest(item.id, item.storeId)
    try {
        val response = manager.reminderRepository.addReminder(r)
        // If this throws, onReminderAdded is skipped and the throwable is only logged at debug
        // level.
        NetworkResult.throwError(response)

        ProductReminderManager.onReminderAdded(manager, item, manager.analytics)
    } catch (ex: Throwable) {
        AppLogger.instance.debug(ex)
    }
}
