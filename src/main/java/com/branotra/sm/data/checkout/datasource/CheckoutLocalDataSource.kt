/*
 * Holds a prepayment token in memory for this instance. Reading it before a non-empty token has
 * been set throws NullOrEmptyException.
 */
package com.branotra.sm.data.checkout.datasource

import com.branotra.sm.data.exception.NullOrEmptyException

class CheckoutLocalDataSource {

    private var prePaymentToken = ""

    var masterPassPrepaymentToken: String
        get() = if (prePaymentToken.isEmpty()) {
            throw NullOrEmptyException
        } else {
            prePaymentToken
        }
        set(token) {
            prePaymentToken = token
        }
}
