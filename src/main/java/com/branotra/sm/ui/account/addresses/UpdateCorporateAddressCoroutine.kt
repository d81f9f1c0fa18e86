/*
 * Sends a corporate invoice address update for id and publishes the returned address through the
 * view model. getOrThrow throws on a failed result, which skips publishAddress and hands the
 * exception to the request launched by saveAddress.
 */
package com.branotra.sm.ui.account.addresses

import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.address.model.CorporateInvoiceAddressRequest
import com.branotra.sm.data.model.response.location.Address
import kotlinx.coroutines.CoroutineScope

class UpdateCorporateAddressCoroutine(
    private val viewModel: AddressEditViewModel,
    private val request: CorporateInvoiceAddressRequest,
    private val id: Long
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val result = viewModel.invoiceAddressRepository.updateCorporateInvoiceAddress(request, id)
        val address: Address = NetworkResult.getOrThrow(result)
        viewModel.publishAddress(address)
    }
}
