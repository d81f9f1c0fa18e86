/*
 * Looks up the referral completed-invitations text, giving null when the lookup throws or returns
 * null.
 */
package com.branotra.sm.data.user.domain

import com.branotra.sm.data.customtexts.model.CustomText

suspend fun AccountPageGetCustomTextUseCase.referralCompletedInvitationsText() = runCatching {
    customTextsRepository.getCustomText(CustomText.ReferralCompletedInvitationsText)
}.getOrNull()?.value
