/*
 * Holds an email, a phone number, and an email claim id and token.
 */
package com.branotra.sm.data.model.request

data class PhoneAuthRequest(
    var email: String? = null,
    var phoneNumber: String? = null,
    var emailClaimId: String? = null,
    var emailClaimToken: String? = null
)
