/*
 * Mutable holder of six string fields, each empty by default, and it implements Serializable.
 */
package com.branotra.sm.data.model.request

import java.io.Serializable

data class ResetPhoneNumberRequest (
    var id: String = "",
    var email: String = "",
    var code: String = "",
    var password: String = "",
    var claimId: String = "",
    var token: String = ""
) : Serializable
