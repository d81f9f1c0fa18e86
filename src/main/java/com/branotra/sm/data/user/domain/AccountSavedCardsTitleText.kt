package com.branotra.sm.data.user.domain

import com.branotra.sm.data.customtexts.model.CustomText

/**
 * Reads the account saved cards title custom text.
 * Returns null when the text is missing or the lookup fails.
 */
suspend fun AccountPageGetCustomTextUseCase.loadAccountSavedCardsTitleText(): String? {
    // runCatching catches every Throwable here, including coroutine cancellation, which also
    // yields null.
    return runCatching {
        customTextsRepository.getCustomText(CustomText.AccountSavedCardsTitleText)?.value
    }.getOrNull()
}
