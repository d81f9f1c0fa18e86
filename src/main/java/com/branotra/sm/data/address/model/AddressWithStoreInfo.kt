/*
 * Pairs an Address with the store, region, fee and validation data resolved for it. AddressMapper
 * copies these outer values into addressInfo, overriding the nested ones.
 */
package com.branotra.sm.data.address.model

import androidx.annotation.Keep
import com.branotra.sm.data.model.ValidationMessageType
import com.branotra.sm.data.model.response.location.Address
import java.io.Serializable

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
data class AddressWithStoreInfo(
    val addressInfo: Address,
    val minimumCartAmount: Int,
    val deliveryFeeTiersRange: String?,
    val regionId: Long,
    val storeId: Long,
    val storeInfo: StoreInfo?,
    val selected: Boolean,
    val deliveryFee: Long?,
    val distanceFromPointMessage: String?,
    val validationMessage: String?,
    val validationMessageType: ValidationMessageType?,
    val regionNotFoundMessage: String?,
) : Serializable
