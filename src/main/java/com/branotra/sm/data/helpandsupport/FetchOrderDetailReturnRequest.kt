/*
 * Returns the OrderDetailReturnRequest custom text's value from the repository, or null.
 */
package com.branotra.sm.data.helpandsupport

import com.branotra.sm.data.customtexts.model.CustomText
import com.branotra.sm.data.repository.CustomTextsRepository

suspend fun fetchOrderDetailReturnRequest(
    customTextsRepository: CustomTextsRepository,
): String? {
    return try {
        val text =
            customTextsRepository.getCustomText(CustomText.OrderDetailReturnRequest)
        // A missing text yields null here rather than an exception.
        text?.value
    } catch (e: Throwable) {
        return null
    }
}
