/*
 * Fetches the referral coupon description text, and a thrown error or a null result yields null.
 */
package com.branotra.sm.data.user.domain

import com.branotra.sm.data.customtexts.model.CustomText

suspend fun AccountPageGetCustomTextUseCase.referralCouponDescText() = runCatching {
    customTextsRepository.getCustomText(CustomText.ReferralCouponDescText)
}.getOrNull()?.value
