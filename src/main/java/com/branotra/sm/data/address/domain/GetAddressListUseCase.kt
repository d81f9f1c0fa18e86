/*
 * Builds the delivery and invoice address lists for the current company type, running each fetch
 * in its own async child of one coroutineScope. Exceptions are caught per fetch and turned into a
 * null list, so one failed request does not cancel or lose the other.
 */
package com.branotra.sm.data.address.domain

import app.address.AddressSelectionManager
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.address.model.AddressWithStoreInfo
import com.branotra.sm.data.model.response.location.AddressLists
import com.branotra.sm.data.repository.DeliveryAddressRepository
import com.branotra.sm.data.repository.InvoiceAddressRepository
import com.branotra.sm.location.LastLocation
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class GetAddressListUseCase(
    private val companyStore: CompanyStore,
    private val locationStore : LastLocation,
    private val deliveryAddressRepository: DeliveryAddressRepository,
    private val invoiceAddressRepository: InvoiceAddressRepository,
    private val addressSelectionManager: AddressSelectionManager
) {
    /**
     * Asks the repository only when a selected address exists or a last location is known;
     * otherwise returns an empty list without any call.
     */
    private suspend fun getDeliveryAddressesWithLocation(): List<AddressWithStoreInfo> {

        if (addressSelectionManager.hasSelectedAddress()) {
            return deliveryAddressRepository.getAddressWithLocation()
        } else if (locationStore.location != null) {
            return deliveryAddressRepository.getAddressWithLocation()
        } else {
            return emptyList()
        }
    }

    /**
     * The result waits until every started fetch has finished, because coroutineScope returns only
     * after all its children complete.
     */
    suspend fun execute(): AddressLists = coroutineScope {
        when (companyStore.getCompany()) {
            CompanyStore.CompanyType.HEMEN -> {
                // Wrapping in runCatching keeps the async from failing, so the scope and its
                // sibling fetch keep running.
                val deliveryAddressesAsync = async { runCatching { getDeliveryAddressesWithLocation() } }
                val invoiceAddressesAsync =
                    async { runCatching { NetworkResult.getOrThrow(invoiceAddressRepository.getInvoiceAddresses()) } }
                AddressLists(deliveryAddressesAsync.await().getOrNull(), invoiceAddressesAsync.await().getOrNull())
            }

            CompanyStore.CompanyType.YEMEK -> {
                val deliveryAddressesAsync = async { runCatching { getDeliveryAddressesWithLocation() } }
                // For this company type, invoice addresses are never fetched and always come back
                // empty, not null.
                AddressLists(deliveryAddressesAsync.await().getOrNull(), emptyList())
            }

            else -> {
                // This branch skips the selection and location check and always calls the
                // repository.
                val deliveryAddressesAsync = async { runCatching { deliveryAddressRepository.getAddressWithLocation() } }
                val invoiceAddressesAsync =
                    async { runCatching { NetworkResult.getOrThrow(invoiceAddressRepository.getInvoiceAddresses()) } }
                AddressLists(deliveryAddressesAsync.await().getOrNull(), invoiceAddressesAsync.await().getOrNull())
            }
        }
    }
}
