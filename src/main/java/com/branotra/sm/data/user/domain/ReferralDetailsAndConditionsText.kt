/*
 * Retrieves the referral details-and-conditions text, mapping a failed or null lookup to null.
 */
package com.branotra.sm.data.user.domain

import com.branotra.sm.data.customtexts.model.CustomText

suspend fun AccountPageGetCustomTextUseCase.referralDetailsAndConditionsText() = runCatching {
    customTextsRepository.getCustomText(CustomText.ReferralDetailsAndConditionsText)
}.getOrNull()?.value
