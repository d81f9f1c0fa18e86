/*
 * Returns the referral header text, and callers receive null rather than an exception on failure.
 */
package com.branotra.sm.data.user.domain

import com.branotra.sm.data.customtexts.model.CustomText

suspend fun AccountPageGetCustomTextUseCase.referralHeaderText() = runCatching {
    customTextsRepository.getCustomText(CustomText.ReferralHeaderText)
}.getOrNull()?.value
