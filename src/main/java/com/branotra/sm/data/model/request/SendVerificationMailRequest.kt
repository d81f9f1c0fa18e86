/*
 * Immutable single-field holder for one email address string; no format check is made.
 */
package com.branotra.sm.data.model.request

data class SendVerificationMailRequest(
    val email: String
)
