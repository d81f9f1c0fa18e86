package app.checkout.payment3

import app.events2.EventStoreHelper

/**
 * Holds the loan payment options in the order they were given.
 */
data class LoanPaymentLayout(val loanPaymentOptions: List<LoanPaymentOption>) : EventStoreHelper()
