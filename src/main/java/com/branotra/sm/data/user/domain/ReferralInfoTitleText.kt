/*
 * Reads the ReferralInfoTitleText custom text value from the repository.
 */
package com.branotra.sm.data.user.domain

import com.branotra.sm.data.customtexts.model.CustomText

suspend fun AccountPageGetCustomTextUseCase.referralInfoTitleText(): String? {
    return try {
        customTextsRepository.getCustomText(CustomText.ReferralInfoTitleText)?.value
    } catch (th: Throwable) {
        // Errors and absent text both return null.
        null
    }
}
