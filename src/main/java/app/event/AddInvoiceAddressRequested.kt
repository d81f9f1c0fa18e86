package app.event

/** The invoice address screen asks its fragment to open the add-invoice-address form. */
object AddInvoiceAddressRequested : AppEvent()
