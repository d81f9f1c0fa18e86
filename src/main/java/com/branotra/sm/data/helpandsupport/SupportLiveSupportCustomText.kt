/*
 * Returns the SupportLiveSupport custom text's value; a null entry or any exception thrown during
 * the lookup both give null.
 */
package com.branotra.sm.data.helpandsupport

import com.branotra.sm.data.customtexts.model.CustomText

internal suspend fun HelpAndSupportItemFactoryCustomTextUseCase.supportLiveSupportCustomText(): String? = runCatching {
    customTextsRepository.getCustomText(CustomText.SupportLiveSupport)?.value
}.getOrNull()
