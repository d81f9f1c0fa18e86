package state

/**
 * State of the loan payment section of the checkout payment screen, shown by
 * LoanPaymentView.updateState: EmptyState, BlockedUserLayout or LoanPaymentLayout.
 */
abstract class CheckoutPaymentUiState
