/*
 * Returns the referral details text, or null instead of passing on any repository exception.
 */
package com.branotra.sm.data.user.domain

import com.branotra.sm.data.customtexts.model.CustomText

suspend fun AccountPageGetCustomTextUseCase.referralDetailsText() = runCatching {
    customTextsRepository.getCustomText(CustomText.ReferralDetailsText)
}.getOrNull()?.value
