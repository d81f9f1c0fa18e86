/*
 * Holds the tracking link, return code and validity dates of one shipment, and flattens them to an
 * Android Parcel by hand. writeToParcel and CREATOR.createFromParcel must handle the six fields in
 * the same order, because the parcel carries no field names. The provider enum is the only field
 * with extra framing: an int flag followed by the constant's name.
 */
package com.branotra.sm.data.model.response.order

import android.os.Parcel
import android.os.Parcelable

data class ShipmentProviderInfo(
    var trackingId: String? = null,
    var trackingUrl: String? = null,
    var shipmentProvider: OrderLine.ShipmentProvider? = null,
    var returnCode: String? = null,
    var startDate: String? = null,
    var expireDate: String? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(trackingId)
        dest.writeString(trackingUrl)
        // A flag of 0 stands for no provider. On read, valueOf throws IllegalArgumentException if
        // the stored name matches no constant in OrderLine.ShipmentProvider.
        if (shipmentProvider == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(shipmentProvider?.name)
        }
        dest.writeString(returnCode)
        dest.writeString(startDate)
        dest.writeString(expireDate)
    }

    companion object CREATOR : Parcelable.Creator<ShipmentProviderInfo> {
        override fun createFromParcel(parcel: Parcel): ShipmentProviderInfo {
            return ShipmentProviderInfo(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else OrderLine.ShipmentProvider.valueOf(parcel.readString()!!),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ShipmentProviderInfo?> {
            return arrayOfNulls(size)
        }
    }
}
