/*
 * Fetches invoice addresses, unwraps the result with NetworkResult.getOrThrow, and sets it on
 * messageLiveData.
 */
package com.branotra.sm.ui.account.addresses

import com.branotra.sm.data.NetworkResult

suspend fun AddressFormViewModel.loadInvoiceAddresses() {
    messageLiveData.value = NetworkResult.getOrThrow(invoiceAddressRepository.getInvoiceAddresses())
}
