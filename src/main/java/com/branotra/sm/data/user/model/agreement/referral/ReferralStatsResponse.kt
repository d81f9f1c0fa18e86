/*
 * Holds referral counts for one referrer and company; every field is nullable.
 */
package com.branotra.sm.data.user.model.agreement.referral

data class ReferralStatsResponse(
    val referrerId: Long?,
    val companyId: Int?,
    val refereeCount: Int?,
    val refereeFirstOrderCompletedCount: Int?,
    val maxRefereeCount: Int?,
)
