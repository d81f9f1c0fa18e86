/*
 * Reads the account profile request text from the custom texts repository.
 */
package com.branotra.sm.data.user.domain

import com.branotra.sm.data.customtexts.model.CustomText

/** Hesap sayfasındaki profil isteği metni */
internal suspend fun AccountPageGetCustomTextUseCase.accountProfileRequestText(): String? =
    runCatching {
        // Null comes back when the entry is absent or the lookup throws.
        customTextsRepository.getCustomText(CustomText.AccountProfileRequest)?.value
    }.getOrNull()
