package app.invoice.ui

/**
 * Immutable screen state holding the address rows together with the button label.
 */
data class UpdateInvoiceAddressUIState(
  val invoiceAddressUIModels: List<InvoiceAddressAdapterItemUIModel>,
  val buttonText: String,
)
