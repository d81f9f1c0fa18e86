/*
 * Reads the ReferralOrderText custom text value from the repository.
 */
package com.branotra.sm.data.user.domain

import com.branotra.sm.data.customtexts.model.CustomText

suspend fun AccountPageGetCustomTextUseCase.referralOrderText(): String? {
    return try {
        customTextsRepository.getCustomText(CustomText.ReferralOrderText)?.value
    } catch (th: Throwable) {
        // Null covers both a thrown lookup error and no stored text.
        null
    }
}
