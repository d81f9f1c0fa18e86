/*
 * Checkout payment state carrying the loan payment options to show.
 */
package app.checkout.payment3

import com.branotra.sm.data.checkout.model.MoneyPayPaymentOption
import state.CheckoutPaymentUiState

data class LoanPaymentLayout(val loanPaymentOptions: List<MoneyPayPaymentOption>) : CheckoutPaymentUiState()
