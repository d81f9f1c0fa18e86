/*
 * Carries the JSON list under the MIGROS_DELIVERY_PROVIDER key, a list of PaymentType values that
 * may itself be null or hold nulls, and moves it across a Parcel. writeToParcel turns the list
 * into ints and name strings, and the nested Creator reads that same sequence back in the same
 * order, so the two must change together.
 */
package com.branotra.sm.data.model.response.cart

import android.os.Parcel
import android.os.Parcelable

import com.branotra.sm.data.model.request.checkout.PaymentType

import com.google.gson.annotations.SerializedName as JsonKey

data class ActionDisabledPaymentTypesMap(
    @field:JsonKey("MIGROS_DELIVERY_PROVIDER") val migrosDeliveryProvider: List<PaymentType?>?
) : Parcelable {
    override fun toString() = "ActionDisabledPaymentTypesMap(migrosDeliveryProvider=${migrosDeliveryProvider})"

    class Creator : Parcelable.Creator<ActionDisabledPaymentTypesMap> {
        override fun newArray(size: Int) = arrayOfNulls<ActionDisabledPaymentTypesMap?>(size)

        override fun createFromParcel(source: Parcel): ActionDisabledPaymentTypesMap {
            var migrosDeliveryProvider: ArrayList<PaymentType?>? = null
            // Flag 0 means the list was null, so it stays null; a written size of 0 instead yields
            // an empty list.
            if (source.readInt() != 0) {
                val size = source.readInt()
                migrosDeliveryProvider = ArrayList(size)
                for (i0 in 0..<size) {
                    // Each element's own flag picks null or a value rebuilt by valueOf from its
                    // written name.
                    migrosDeliveryProvider.add(
                        if (source.readInt() == 0) null else PaymentType.valueOf(source.readString()!!)
                    )
                }
            }
            return ActionDisabledPaymentTypesMap(migrosDeliveryProvider = migrosDeliveryProvider)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActionDisabledPaymentTypesMap> = Creator()
    }

    override fun describeContents() = 0

    // A null list is written as 0; otherwise 1, the size, then each element behind a presence flag.
    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        if (migrosDeliveryProvider == null) {
            dest.writeInt(0)
            return
        }
        dest.writeInt(1)
        dest.writeInt(migrosDeliveryProvider.size)
        for (type in migrosDeliveryProvider) {
            if (type == null) {
                dest.writeInt(0)
                continue
            }
            dest.writeInt(1)
            dest.writeString(type.name)
        }
    }
}
