/*
 * Location state combining a service area reference, a store delivery model and a selected
 * delivery address, made Parcelable so it can be written to and read from a Parcel.
 */
package com.branotra.sm.data.user.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.branotra.sm.data.address.model.SelectedDeliveryAddressInfo
import com.branotra.sm.data.model.DeliveryModel
import com.branotra.sm.data.model.ServiceArea
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class LocationInfo(
    val serviceAreaObjectType: ServiceArea? = null,
    val serviceAreaObjectId: Long? = null,
    val fullServiceAreaObjectName: String? = null,
    val storeDeliveryModel: DeliveryModel? = null,
    val addressId: Long = 0L,
    val selectedDeliveryAddressInfo: SelectedDeliveryAddressInfo? = null,
) : Parcelable
