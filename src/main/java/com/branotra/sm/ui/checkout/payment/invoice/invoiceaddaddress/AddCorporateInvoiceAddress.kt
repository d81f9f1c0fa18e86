/*
 * Saves a corporate invoice address via the repository and publishes the returned Address.
 */
package com.branotra.sm.ui.checkout.payment.invoice.invoiceaddaddress

import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.address.model.CorporateInvoiceAddressRequest
import com.branotra.sm.data.model.response.location.Address

// Function to add a corporate invoice address
suspend fun InvoiceAddressViewModel.addCorporateInvoiceAddress(request: CorporateInvoiceAddressRequest) {
    val result = invoiceAddressRepository.addCorporateInvoiceAddress(request)
    val response = NetworkResult.getOrThrow(result) as Address
    // Skipped when getOrThrow or the cast throws, so a failure keeps the previous value; setValue
    // needs the main thread.
    savedAddress.value = response
}
