/*
 * Serializable pair of address lists: delivery entries with store info, and invoice addresses.
 */
package com.branotra.sm.data.model.response.location

import com.branotra.sm.data.address.model.AddressWithStoreInfo
import java.io.Serializable

data class AddressLists(
    var deliveryAddresses: List<AddressWithStoreInfo>? = emptyList(),
    var invoiceAddresses: List<Address>? = emptyList()
) : Serializable
