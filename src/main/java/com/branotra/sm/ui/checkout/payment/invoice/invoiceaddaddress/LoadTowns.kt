package com.branotra.sm.ui.checkout.payment.invoice.invoiceaddaddress

import com.branotra.sm.data.NetworkResult

// Function to load towns based on a selected city ID
suspend fun InvoiceAddressViewModel.loadTowns(cityId: Long) {
    // Replaces towns only. Any districts already loaded are left as they were.
    val townsList = NetworkResult.getOrThrow(locationRepository.getTowns(cityId)) as List<*>
    towns.value=townsList
}
