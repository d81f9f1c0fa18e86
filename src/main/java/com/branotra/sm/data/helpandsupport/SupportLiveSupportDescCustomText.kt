/*
 * Returns the SupportLiveSupportDesc custom text's value, or null when the entry is null or the
 * repository call throws.
 */
package com.branotra.sm.data.helpandsupport

import com.branotra.sm.data.customtexts.model.CustomText

internal suspend fun HelpAndSupportItemFactoryCustomTextUseCase.supportLiveSupportDescCustomText(): String? = runCatching {
    customTextsRepository.getCustomText(CustomText.SupportLiveSupportDesc)?.value
}.getOrNull()
