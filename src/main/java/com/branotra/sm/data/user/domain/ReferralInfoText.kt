/*
 * Reads the ReferralInfoText custom text value from the repository.
 */
package com.branotra.sm.data.user.domain

import com.branotra.sm.data.customtexts.model.CustomText

suspend fun AccountPageGetCustomTextUseCase.referralInfoText(): String? {
    return try {
        // A missing entry gives null through the ?. call.
        customTextsRepository.getCustomText(CustomText.ReferralInfoText)?.value
    } catch (th: Throwable) {
        null
    }
}
