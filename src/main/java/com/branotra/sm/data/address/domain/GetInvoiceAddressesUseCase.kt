package com.branotra.sm.data.address.domain

import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.model.response.location.Address
import com.branotra.sm.data.repository.InvoiceAddressRepository

/**
 * Get user invoice addresses
 *
 * @property invoiceAddressRepository repository to get invoice addresses
 */
class GetInvoiceAddressesUseCase(
    private val invoiceAddressRepository: InvoiceAddressRepository,
) {

    /**
     * Get invoice addresses
     *
     * @return invoice addresses as list
     */
    suspend fun execute(): List<Address> = NetworkResult.getOrThrow(invoiceAddressRepository.getInvoiceAddresses())
}
