/*
 * Holds a chosen delivery address with the serving store's delivery terms and flattens it into an
 * Android Parcel. writeToParcel and CREATOR.createFromParcel walk the fields in the same order. A
 * Parcel keeps no field names, so any change to one sequence must be mirrored in the other.
 */
package com.branotra.sm.data.address.model

import android.os.Parcel
import android.os.Parcelable
import com.branotra.sm.data.model.DeliveryModel

data class SelectedDeliveryAddressInfo(
    val id: Long = 0L,
    val addressName: String?,
    val latitude: Double,
    val longitude: Double,
    val fullAddress: String,
    val storeId: Long,
    val storeDeliveryModel: DeliveryModel,
    val storeInfo: StoreInfo?,
    val minimumCartAmount: Int,
    val deliveryFee: Int,
    val deliveryFeeTiersRange: String?,
    val distanceFromPointMessage: String?,
    val locationBasedAddressSelectionMessage: String?,
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<SelectedDeliveryAddressInfo> {
        override fun createFromParcel(parcel: Parcel): SelectedDeliveryAddressInfo {
            // Each read must match the type and position of its write in writeToParcel.
            // fullAddress is asserted non-null because it is always written from a non-null
            // String.
            return SelectedDeliveryAddressInfo(
                id = parcel.readLong(),
                addressName = parcel.readString(),
                latitude = parcel.readDouble(),
                longitude = parcel.readDouble(),
                fullAddress = parcel.readString()!!,
                storeId = parcel.readLong(),
                storeDeliveryModel = DeliveryModel.valueOf(parcel.readString()!!),
                storeInfo = parcel.readSerializable() as StoreInfo?,
                minimumCartAmount = parcel.readInt(),
                deliveryFee = parcel.readInt(),
                deliveryFeeTiersRange = parcel.readString(),
                distanceFromPointMessage = parcel.readString(),
                locationBasedAddressSelectionMessage = parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<SelectedDeliveryAddressInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(addressName)
        dest.writeDouble(latitude)
        dest.writeDouble(longitude)
        dest.writeString(fullAddress)
        dest.writeLong(storeId)
        // The enum travels by its name, so DeliveryModel.valueOf on the reading side throws if
        // that name no longer matches a constant.
        dest.writeString(storeDeliveryModel.name)
        // StoreInfo goes through Java serialization here, so a null value is allowed and comes
        // back as null from readSerializable.
        dest.writeSerializable(storeInfo)
        dest.writeInt(minimumCartAmount)
        dest.writeInt(deliveryFee)
        dest.writeString(deliveryFeeTiersRange)
        dest.writeString(distanceFromPointMessage)
        dest.writeString(locationBasedAddressSelectionMessage)
    }

}
