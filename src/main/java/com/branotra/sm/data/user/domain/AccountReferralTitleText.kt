/*
 * Reads the account referral heading from the custom texts repository.
 */
package com.branotra.sm.data.user.domain

import com.branotra.sm.data.customtexts.model.CustomText

/** Hesap sayfasındaki davet başlığı */
internal suspend fun AccountPageGetCustomTextUseCase.accountReferralTitleText(): String? =
    runCatching {
        // Exceptions from the repository are swallowed and returned as null.
        customTextsRepository.getCustomText(CustomText.AccountReferralTitleText)?.value
    }.getOrNull()
