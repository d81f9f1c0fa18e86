/*
 * Mutable email verification payload; every field starts null and is set one by one.
 */
package com.branotra.sm.data.model

class EmailVerifyRequest {
    var emailClaimToken: String? = null
    var email: String? = null
    var code: String? = null
    var emailClaimId: String? = null
}
