/*
 * Sends an individual invoice address request through the view model's invoice repository and
 * passes the unwrapped result to publishAddress.
 */
package com.branotra.sm.ui.account.addresses

import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.address.model.IndividualInvoiceAddressRequest

class PersonalInvoiceAddressSaver(
    private val viewModel: AddressEditViewModel,
    private val request: IndividualInvoiceAddressRequest
) {
    suspend operator fun invoke() {
        val result = NetworkResult.getOrThrow(viewModel.invoiceAddressRepository.addPersonalInvoiceAddress(request))
        // Not reached if getOrThrow throws, so nothing is published.
        viewModel.publishAddress(result)
    }
}
