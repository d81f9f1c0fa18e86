/*
 * Fetches the invoice addresses and stores them in the UI state as UI models.
 */
package com.branotra.sm.ui.updateinvoiceaddress

import com.branotra.sm.data.NetworkResult
import kotlinx.coroutines.flow.update

internal suspend fun UpdateInvoiceAddressViewModel.loadInvoiceAddresses(){
    // A failed result throws here, so the UI state keeps its previous list.
    val addresses = NetworkResult
        .getOrThrow(invoiceAddressRepository.getInvoiceAddresses())
        .map { it.toInvoiceAddressUIModel(deliveryModel, invoiceAddressId) }

    uiStateFlow.update { it.copy(invoiceAddressUIModels = addresses) }
}
