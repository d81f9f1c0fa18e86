package app.invoice.ui

import com.branotra.sm.compose.screen.updateinvoiceaddress.model.InvoiceAddressUIModel

/**
 * Immutable screen state holding the address rows together with the button label.
 */
data class InvoiceAddressUiState(
  val invoiceAddressUIModels: List<InvoiceAddressUIModel>,
  val buttonText: String,
)
