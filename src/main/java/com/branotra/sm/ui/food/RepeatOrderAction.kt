/*
 * Logs a REPEAT_ORDER button click and pushes its referrer id, then asks the repository to repeat
 * the order. It signals success or publishes the error detail.
 */
package com.branotra.sm.ui.food

import com.branotra.sm.data.model.request.ClickButtonRequest
import com.branotra.sm.data.model.response.ReferrerEventIdResponse

internal suspend fun repeatOrderAction(
    host: FoodViewModel,
    orderId: Long
) {
    val buttonClickReferrerResponse: ReferrerEventIdResponse? =
        host.buttonClickRepository.clickButton(
            ClickButtonRequest(buttonName = "REPEAT_ORDER")
        ).data

    // A null response or id skips the reporting.
    buttonClickReferrerResponse
        ?.referrerEventId
        ?.let {
            host.eventReporter.pushId(it.toLong())
        }

    val result = host.foodRepository.upsertRepeatableOrder(orderId)
    if (result.successful) {
        host.repeatOrderSuccess.call()
    } else {
        host.errorMessage.value = result.errorDetail
    }
}
