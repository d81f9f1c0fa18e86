/*
 * Returns the SupportRequestDesc custom text's value; callers get null both for a null entry and
 * for any failure in the lookup.
 */
package com.branotra.sm.data.helpandsupport

import com.branotra.sm.data.customtexts.model.CustomText

internal suspend fun HelpAndSupportItemFactoryCustomTextUseCase.supportRequestDescCustomText(): String? = runCatching {
    customTextsRepository.getCustomText(CustomText.SupportRequestDesc)?.value
}.getOrNull()
