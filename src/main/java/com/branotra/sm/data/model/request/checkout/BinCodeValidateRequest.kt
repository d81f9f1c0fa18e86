/*
 * Holds one required card number; as a data class, equality compares that value.
 */
package com.branotra.sm.data.model.request.checkout

data class BinCodeValidateRequest(
    var cardNumber: String
)
