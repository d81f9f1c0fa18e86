/*
 * Looks up the referral completed-invitations description text, and any exception from the
 * repository becomes null.
 */
package com.branotra.sm.data.user.domain

import com.branotra.sm.data.customtexts.model.CustomText

suspend fun AccountPageGetCustomTextUseCase.referralCompletedInvitationsDescText() = runCatching {
    customTextsRepository.getCustomText(CustomText.ReferralCompletedInvitationsDescText)
}.getOrNull()?.value
