/*
 * Checkout payment state for a blocked user, carrying an optional message.
 */
package app.checkout.payment3

import state.CheckoutPaymentUiState

data class BlockedUserLayout(val message: String?) : CheckoutPaymentUiState()
