/*
 * Holds a referral link, code and message; each is nullable and defaults to empty.
 */
package com.branotra.sm.data.user.model.agreement.referral

data class ReferralResponse(
    val link: String? = "",
    val code: String? = "",
    val message: String? = ""
)
