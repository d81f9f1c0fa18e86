/*
 * Returns the SupportSSS custom text's value, or null when it is absent.
 */
package com.branotra.sm.data.helpandsupport

import com.branotra.sm.data.customtexts.model.CustomText

suspend fun HelpAndSupportItemFactoryCustomTextUseCase.supportSSS() = try {
    customTextsRepository.getCustomText(CustomText.SupportSSS)?.value
} catch (t: Throwable) {
    null
}
