/*
 * Holds a store's identity and address, Serializable so SelectedDeliveryAddressInfo can write it
 * into a Parcel.
 */
package com.branotra.sm.data.address.model

import androidx.annotation.Keep
import com.branotra.sm.data.model.response.location.Address
import java.io.Serializable

@Keep
data class StoreInfo(
    val address: Address,
    val companyId: Long,
    val id: Long,
    val name: String
) : Serializable
