/*
 * Reads the ReferralRemainingInvitationsDescText custom text value from the repository.
 */
package com.branotra.sm.data.user.domain

import com.branotra.sm.data.customtexts.model.CustomText

suspend fun AccountPageGetCustomTextUseCase.referralRemainingInvitationsDescText(): String? {
    return try {
        customTextsRepository.getCustomText(CustomText.ReferralRemainingInvitationsDescText)?.value
    } catch (th: Throwable) {
        // Any Throwable from the lookup maps to null.
        null
    }
}
