package com.branotra.sm.ui.checkout.payment.invoice.invoiceaddaddress

import com.branotra.sm.data.NetworkResult

// Function to load districts based on a selected town ID
suspend fun InvoiceAddressViewModel.loadDistricts(townId: Long) {
    // Keyed by town ID. Element types are not checked by this cast.
    val districtsList = NetworkResult.getOrThrow(locationRepository.getDistricts(townId)) as List<*>
    districts.value=districtsList
}
