package com.branotra.sm.data.user.domain

import com.branotra.sm.data.customtexts.model.CustomText

/**
 * Reads the account settings title custom text.
 * Returns null when the text is missing or the lookup fails.
 */
suspend fun AccountPageGetCustomTextUseCase.loadAccountSettingsTitleText(): String? {
    // Any Throwable from the lookup, cancellation included, ends as null rather than propagating.
    return runCatching {
        customTextsRepository.getCustomText(CustomText.AccountSettingsTitleText)?.value
    }.getOrNull()
}
