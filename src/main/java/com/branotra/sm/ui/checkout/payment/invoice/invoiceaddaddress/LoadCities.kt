/*
 * Fetches the city list, casts it to List<*>, and publishes it to cities.
 */
package com.branotra.sm.ui.checkout.payment.invoice.invoiceaddaddress

import com.branotra.sm.data.NetworkResult

// Function to load cities
suspend fun InvoiceAddressViewModel.loadCities() {
    val citiesList = NetworkResult.getOrThrow(locationRepository.getCities()) as List<*>
    cities.value = citiesList
}
