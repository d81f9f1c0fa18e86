/*
 * Passes invoice-address reads and writes straight to InvoiceAddressService and returns each
 * NetworkResult unchanged. Corporate and individual addresses use separate request types and
 * separate add and update calls. All of them come back as the shared Address model.
 */
package com.branotra.sm.data.repository

import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.address.model.CorporateInvoiceAddressRequest
import com.branotra.sm.data.address.model.IndividualInvoiceAddressRequest
import com.branotra.sm.data.api.InvoiceAddressService
import com.branotra.sm.data.model.response.location.Address

class InvoiceAddressRepository(private val invoiceAddressService: InvoiceAddressService) {
    suspend fun getInvoiceAddresses(): NetworkResult<List<Address>> {
        return invoiceAddressService.getInvoiceAddresses()
    }

    suspend fun addCorporateInvoiceAddress(request: CorporateInvoiceAddressRequest): NetworkResult<Address> {
        return invoiceAddressService.addCorporateInvoiceAddress(request)
    }

    suspend fun addPersonalInvoiceAddress(request: IndividualInvoiceAddressRequest): NetworkResult<Address> {
        return invoiceAddressService.addPersonalInvoiceAddress(request)
    }

    /**
     * The id travels alongside the request. The corporate and personal update paths differ only in
     * their request type and the service call they make.
     */
    suspend fun updateCorporateInvoiceAddress(
        request: CorporateInvoiceAddressRequest,
        id: Long,
    ): NetworkResult<Address> {
        return invoiceAddressService.updateCorporateInvoiceAddress(request, id)
    }

    suspend fun updatePersonalInvoiceAddress(
        request: IndividualInvoiceAddressRequest,
        id: Long,
    ): NetworkResult<Address> {
        return invoiceAddressService.updatePersonalInvoiceAddress(request, id)
    }
}
