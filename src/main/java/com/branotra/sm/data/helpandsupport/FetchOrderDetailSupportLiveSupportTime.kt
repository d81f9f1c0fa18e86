/*
 * Returns the OrderDetailSupportLiveSupportTime custom text's value from the repository, or null.
 */
package com.branotra.sm.data.helpandsupport

import com.branotra.sm.data.customtexts.model.CustomText
import com.branotra.sm.data.repository.CustomTextsRepository

suspend fun fetchOrderDetailSupportLiveSupportTime(
    customTextsRepository: CustomTextsRepository,
): String? {
    return try {
        val text =
            customTextsRepository.getCustomText(CustomText.OrderDetailSupportLiveSupportTime)
        text?.value
    } catch (e: Throwable) {
        // Repository errors never reach the caller; they become null.
        return null
    }
}
