/*
 * Supplies the support page title from the AccountSupportTitleText custom text, or null when the
 * entry is null or the lookup throws.
 */
package com.branotra.sm.data.helpandsupport

import com.branotra.sm.data.customtexts.model.CustomText

internal suspend fun HelpAndSupportItemFactoryCustomTextUseCase.supportPageTitleCustomText(): String? = runCatching {
    customTextsRepository.getCustomText(CustomText.AccountSupportTitleText)?.value
}.getOrNull()
