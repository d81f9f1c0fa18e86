/*
 * Returns the OrderDetailReturnGenerate custom text's value from the repository, or null.
 */
package com.branotra.sm.data.helpandsupport

import com.branotra.sm.data.customtexts.model.CustomText
import com.branotra.sm.data.repository.CustomTextsRepository

suspend fun fetchOrderDetailReturnGenerate(
    customTextsRepository: CustomTextsRepository,
): String? {
    return try {
        val text =
            customTextsRepository.getCustomText(CustomText.OrderDetailReturnGenerate)
        text?.value
    } catch (e: Throwable) {
        // Any Throwable is swallowed, so a failed lookup reads as a missing text.
        return null
    }
}
