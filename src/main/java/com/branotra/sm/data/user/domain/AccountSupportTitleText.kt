package com.branotra.sm.data.user.domain

import com.branotra.sm.data.customtexts.model.CustomText

/**
 * Reads the account support title custom text.
 * Returns null when the text is missing or the lookup fails.
 */
suspend fun AccountPageGetCustomTextUseCase.loadAccountSupportTitleText(): String? {
    // The lookup's failures, coroutine cancellation among them, are turned into null, never
    // rethrown.
    return runCatching {
        customTextsRepository.getCustomText(CustomText.AccountSupportTitleText)?.value
    }.getOrNull()
}
