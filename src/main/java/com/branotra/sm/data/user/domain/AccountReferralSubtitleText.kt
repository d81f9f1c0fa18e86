/*
 * Reads the account referral subheading from the custom texts repository.
 */
package com.branotra.sm.data.user.domain

import com.branotra.sm.data.customtexts.model.CustomText

/** Hesap sayfasındaki davet alt başlığı */
internal suspend fun AccountPageGetCustomTextUseCase.accountReferralSubtitleText(): String? =
    runCatching {
        // A failed lookup gives null, the same as an absent entry.
        customTextsRepository.getCustomText(CustomText.AccountReferralSubtitleText)?.value
    }.getOrNull()
