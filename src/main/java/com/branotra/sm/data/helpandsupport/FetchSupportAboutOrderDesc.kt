/*
 * Returns the SupportAboutOrderDesc custom text's value from the repository, or null.
 */
package com.branotra.sm.data.helpandsupport

import com.branotra.sm.data.customtexts.model.CustomText
import com.branotra.sm.data.repository.CustomTextsRepository

suspend fun fetchSupportAboutOrderDesc(
    customTextsRepository: CustomTextsRepository,
): String? {
    return try {
        val text =
            customTextsRepository.getCustomText(CustomText.SupportAboutOrderDesc)
        text?.value
    } catch (e: Throwable) {
        // Catching Throwable turns every failure into null instead of propagating it.
        return null
    }
}
