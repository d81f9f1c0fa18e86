/*
 * Returns the SupportAboutOrder custom text's value from the repository, or null.
 */
package com.branotra.sm.data.helpandsupport

import com.branotra.sm.data.customtexts.model.CustomText
import com.branotra.sm.data.repository.CustomTextsRepository

suspend fun fetchSupportAboutOrder(
    customTextsRepository: CustomTextsRepository,
): String? {
    // Both a missing text and any thrown error end as null for the caller.
    return try {
        val text =
            customTextsRepository.getCustomText(CustomText.SupportAboutOrder)
        text?.value
    } catch (e: Throwable) {
        return null
    }
}
