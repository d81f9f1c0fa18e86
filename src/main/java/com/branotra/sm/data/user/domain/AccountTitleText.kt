package com.branotra.sm.data.user.domain

import com.branotra.sm.data.customtexts.model.CustomText

/**
 * Reads the account title custom text.
 * Returns null when the text is missing or the lookup fails.
 */
suspend fun AccountPageGetCustomTextUseCase.loadAccountTitleText(): String? {
    // Every Throwable, cancellation too, is caught and mapped to null for callers.
    return runCatching {
        customTextsRepository.getCustomText(CustomText.AccountTitleText)?.value
    }.getOrNull()
}
