package app.invoice.ui

import com.branotra.sm.compose.screen.updateinvoiceaddress.model.InvoiceAddressUIModel

/**
 * Immutable screen state holding the address rows together with the button label.
 */
data class InvoiceAddressUiState(
  val invoiceAddressUIModels: List<InvoiceAddressUIModel>,
  val buttonText: String,
  /** Set once the invoice address change has been shown as done; the screen then closes on resume. */
  val showSuccessView: Boolean = false,
)
