/*
 * Returns the OrderDetailReturnRequestDesc custom text's value from the repository, or null.
 */
package com.branotra.sm.data.helpandsupport

import com.branotra.sm.data.customtexts.model.CustomText
import com.branotra.sm.data.repository.CustomTextsRepository

suspend fun fetchOrderDetailReturnRequestDesc(
    customTextsRepository: CustomTextsRepository,
): String? {
    return try {
        val text =
            customTextsRepository.getCustomText(CustomText.OrderDetailReturnRequestDesc)
        // A null lookup result passes through as null, so callers cannot tell it from a caught
        // failure.
        text?.value
    } catch (e: Throwable) {
        return null
    }
}
