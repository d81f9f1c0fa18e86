/*
 * Holds one mutable email address, which is nullable and starts as null when omitted.
 */
package com.branotra.sm.data.model.request

data class EmailRequest(
    var email: String? = null
)
