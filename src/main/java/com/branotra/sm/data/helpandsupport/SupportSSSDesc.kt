/*
 * Returns the SupportSSSDesc custom text's value, or null when it is absent.
 */
package com.branotra.sm.data.helpandsupport

import com.branotra.sm.data.customtexts.model.CustomText

suspend fun HelpAndSupportItemFactoryCustomTextUseCase.supportSSSDesc() = try {
    customTextsRepository.getCustomText(CustomText.SupportSSSDesc)?.value
} catch (t: Throwable) {
    null
}
