/*
 * Wraps a single referral code as a request value.
 */
package com.branotra.sm.data.user.model.agreement.referral

data class ReferralCodeRequest(
    val referralCode: String,
)
