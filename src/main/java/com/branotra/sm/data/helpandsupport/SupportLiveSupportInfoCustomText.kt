/*
 * Returns the SupportLiveSupportInfo custom text's value; runCatching turns a failed repository
 * lookup into null, the same result as a null entry.
 */
package com.branotra.sm.data.helpandsupport

import com.branotra.sm.data.customtexts.model.CustomText

internal suspend fun HelpAndSupportItemFactoryCustomTextUseCase.supportLiveSupportInfoCustomText(): String? =
    runCatching {
        customTextsRepository.getCustomText(CustomText.SupportLiveSupportInfo)?.value
    }.getOrNull()
