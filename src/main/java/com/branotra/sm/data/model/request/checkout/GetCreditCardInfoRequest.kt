/*
 * Carries the card number and expiry month and year for a card-info lookup, all defaulting to
 * null.
 */
package com.branotra.sm.data.model.request.checkout

data class GetCreditCardInfoRequest(
    var cardNumber: String? = null,
    var expireMonth: Int? = null,
    var expireYear: Int? = null,
)
