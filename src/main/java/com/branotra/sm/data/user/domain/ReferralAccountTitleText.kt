package com.branotra.sm.data.user.domain

import com.branotra.sm.data.customtexts.model.CustomText

/**
 * Reads the referral account title custom text.
 * Returns null when the text is missing or the lookup fails.
 */
suspend fun AccountPageGetCustomTextUseCase.loadReferralAccountTitleText(): String? {
    // The lookup's exceptions, cancellation included, never reach the caller; all become null.
    return runCatching {
        customTextsRepository.getCustomText(CustomText.ReferralAccountTitleText)?.value
    }.getOrNull()
}
