/*
 * Reads the ReferralInfoDescriptionText custom text value from the repository.
 */
package com.branotra.sm.data.user.domain

import com.branotra.sm.data.customtexts.model.CustomText

suspend fun AccountPageGetCustomTextUseCase.referralInfoDescriptionText(): String? {
    return try {
        customTextsRepository.getCustomText(CustomText.ReferralInfoDescriptionText)?.value
    } catch (th: Throwable) {
        // Any thrown error yields null, same as a missing entry.
        null
    }
}
