/*
 * Reads the ReferralRemainingInvitationsText custom text value from the repository.
 */
package com.branotra.sm.data.user.domain

import com.branotra.sm.data.customtexts.model.CustomText

suspend fun AccountPageGetCustomTextUseCase.referralRemainingInvitationsText(): String? {
    return try {
        // Null when the repository has no entry or the call throws.
        customTextsRepository.getCustomText(CustomText.ReferralRemainingInvitationsText)?.value
    } catch (th: Throwable) {
        null
    }
}
