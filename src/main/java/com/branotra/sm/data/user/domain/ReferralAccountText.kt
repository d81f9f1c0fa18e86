package com.branotra.sm.data.user.domain

import com.branotra.sm.data.customtexts.model.CustomText

/**
 * Reads the referral account custom text.
 * Returns null when the text is missing or the lookup fails.
 */
suspend fun AccountPageGetCustomTextUseCase.loadReferralAccountText(): String? {
    // runCatching swallows any Throwable, including cancellation, so callers only ever see null.
    return runCatching {
        customTextsRepository.getCustomText(CustomText.ReferralAccountText)?.value
    }.getOrNull()
}
