/*
 * Returns the SupportRequest custom text's value, falling back to null if the entry is null or the
 * repository call throws.
 */
package com.branotra.sm.data.helpandsupport

import com.branotra.sm.data.customtexts.model.CustomText

internal suspend fun HelpAndSupportItemFactoryCustomTextUseCase.supportRequestCustomText(): String? = runCatching {
    customTextsRepository.getCustomText(CustomText.SupportRequest)?.value
}.getOrNull()
