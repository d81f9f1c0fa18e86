/*
 * Reads the account orders heading from the custom texts repository.
 */
package com.branotra.sm.data.user.domain

import com.branotra.sm.data.customtexts.model.CustomText

/** Hesap sayfasındaki siparişler başlığı */
internal suspend fun AccountPageGetCustomTextUseCase.accountOrdersTitleText(): String? =
    runCatching {
        // Any thrown error and a missing entry both give null.
        customTextsRepository.getCustomText(CustomText.AccountOrdersTitleText)?.value
    }.getOrNull()
