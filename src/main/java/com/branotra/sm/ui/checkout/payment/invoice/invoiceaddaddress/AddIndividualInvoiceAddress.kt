/*
 * Saves an individual invoice address through the repository's personal-address call and publishes
 * the returned Address.
 */
package com.branotra.sm.ui.checkout.payment.invoice.invoiceaddaddress

import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.address.model.IndividualInvoiceAddressRequest
import com.branotra.sm.data.model.response.location.Address

// Function to add an individual invoice address
suspend fun InvoiceAddressViewModel.addIndividualInvoiceAddress(request: IndividualInvoiceAddressRequest) {
    val result = invoiceAddressRepository.addPersonalInvoiceAddress(request)
    val response = NetworkResult.getOrThrow(result) as Address
    // Runs only after a successful result and cast, so any exception leaves savedAddress as it
    // was.
    savedAddress.value=response
}
