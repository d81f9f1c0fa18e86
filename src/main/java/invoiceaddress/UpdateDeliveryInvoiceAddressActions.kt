package invoiceaddress

import com.branotra.sm.compose.screen.updateinvoiceaddress.model.InvoiceAddressUIModel

/** What the update invoice address screen asks its view model to do. */
sealed interface UpdateDeliveryInvoiceAddressActions {
    /** The top bar's back button. */
    data object NavigateBack : UpdateDeliveryInvoiceAddressActions

    /** The add-new-address button under the list. */
    data object AddNewInvoiceAddress : UpdateDeliveryInvoiceAddressActions

    /** A tap on an address row: select that address as the invoice address. */
    data class ChangeAddressStatus(val model: InvoiceAddressUIModel) : UpdateDeliveryInvoiceAddressActions
}
