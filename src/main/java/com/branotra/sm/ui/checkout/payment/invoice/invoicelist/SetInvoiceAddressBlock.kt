/*
 * Works entirely on state owned by InvoiceAddressListViewModel: it reads lineId and both
 * repositories from the model and writes its two LiveData fields. If lineId has not been set
 * before run is called, 0 is sent as the line id.
 */
package com.branotra.sm.ui.checkout.payment.invoice.invoicelist

import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.checkout.model.AddInvoiceAddressRequestModel
import com.branotra.sm.data.model.response.location.InvoiceAddressDetailModel
import com.branotra.sm.util.ext.launchInScopeWithDefaults

// Sets the invoice address of the cart line; reloads the address list when a new address was added.
class SetInvoiceAddressBlock(
    private val viewModel: InvoiceAddressListViewModel,
    private val invoiceAddressDetailModel: InvoiceAddressDetailModel,
    private val isNewAddressAdded: Boolean,

    ) {


    /**
     * The repository call is awaited, and a false result changes nothing, so neither the selection
     * nor the list is updated.
     */
    suspend fun run() {
        val request = AddInvoiceAddressRequestModel(invoiceAddressDetailModel.id, )
        val isInvoiceAddressSet = viewModel.checkoutRepository.setInvoiceAddress(
            viewModel.lineId,request)
        if (isInvoiceAddressSet) {
            viewModel.selectedAddress.value = invoiceAddressDetailModel
            if (isNewAddressAdded) {
                // The reload runs in its own coroutine, so run returns once the selection is set
                // without waiting for the new list; the entries are mapped the same way as in the
                // view model's init.
                viewModel.launchInScopeWithDefaults {
                    viewModel.invoiceAddresses.value =
                        NetworkResult.getOrThrow(viewModel.invoiceAddressRepository.getInvoiceAddresses())
                            .map {
                                InvoiceAddressDetailModel(
                                    id = it.id,
                                    fullAddress = it.fullAddress,
                                    name = it.name,
                                    invoiceType = it.invoiceType?.value
                                )
                            }
                }
            }
        }
    }
}
