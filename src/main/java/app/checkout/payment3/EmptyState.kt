package app.checkout.payment3

import state.CheckoutPaymentUiState

/** No loan information yet: LoanPaymentView shows its initial view. */
object EmptyState : CheckoutPaymentUiState()
