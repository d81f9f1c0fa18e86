/*
 * Reads the account points heading from the custom texts repository.
 */
package com.branotra.sm.data.user.domain

import com.branotra.sm.data.customtexts.model.CustomText

/** Hesap sayfasındaki puanlar başlığı */
internal suspend fun AccountPageGetCustomTextUseCase.accountPointsTitleText(): String? =
    runCatching {
        // Errors are caught, so callers only see a text or null.
        customTextsRepository.getCustomText(CustomText.AccountPointsTitleText)?.value
    }.getOrNull()
