/*
 * Holds an email and password pair, both mutable and null by default.
 */
package com.branotra.sm.data.model.request

data class UserLoginRequest(
    var email: String? = null,
    var password: String? = null
)
