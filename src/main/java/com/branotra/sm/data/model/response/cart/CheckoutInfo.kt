/*
 * Carries a checkout response, read from JSON through Gson keys, between Android components as a
 * Parcelable. writeToParcel and Creator.createFromParcel must mirror each other: fields go in
 * constructor order, each nullable field is preceded by an int marker (1 present, 0 null), and
 * lists put their size right after that marker. Any field added to the constructor needs matching
 * write and read steps at the same position.
 */
package com.branotra.sm.data.model.response.cart

import android.os.Parcel
import android.os.Parcelable

import androidx.compose.runtime.internal.StabilityInferred

import com.branotra.sm.data.common.model.TimeSlotsResponse

import com.google.gson.annotations.SerializedName as JsonKey
import kotlinx.parcelize.parcelableCreator

@StabilityInferred(parameters = 0)
data class CheckoutInfo(
    @field:JsonKey("checkoutInfo")          var cartInfo: CartInfo,
    @field:JsonKey("paymentGroups")         val paymentGroups: List<PaymentGroups?>?,
    @field:JsonKey("preferences")           val preferences: List<PaymentPreferences>?,
    @field:JsonKey("bannersMap")            val bannersMap: BannersMap?,
    @field:JsonKey("actionDisabledPaymentTypesMap") val actionDisabledPaymentTypesMap: ActionDisabledPaymentTypesMap?,
    @field:JsonKey("scheduleInfo")          val scheduleInfo: TimeSlotsResponse?,
    @field:JsonKey("invoiceAddressRequired")var invoiceAddressRequired: Boolean?
) : Parcelable {
    class Creator : Parcelable.Creator<CheckoutInfo> {
        override fun createFromParcel(parcel: Parcel): CheckoutInfo {
            return CheckoutInfo(
                (parcel.readSerializable() as CartInfo),
                if (parcel.readInt() == 0) null else {
                    // Each payment group has its own presence flag, so null entries survive the
                    // trip; for example [g, null] is written as 1, 2, 1, g's data, 0.
                    val size=parcel.readInt(); ArrayList<PaymentGroups?>(size).apply { var i=0; while(i!=size){ add(if(parcel.readInt()==0) null else parcelableCreator<PaymentGroups>().createFromParcel(parcel)); i++ }}
                },
                if (parcel.readInt() == 0) null else {
                    // Preferences are read back to back with no per-element flag, since the list
                    // type forbids null elements and the writer adds none.
                    val size=parcel.readInt(); ArrayList<PaymentPreferences>(size).apply { var i=0; while(i!=size){ add(parcelableCreator<PaymentPreferences>().createFromParcel(parcel)); i++ }}
                },
                if (parcel.readInt() == 0) null else BannersMap.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ActionDisabledPaymentTypesMap.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else TimeSlotsResponse.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }
        override fun newArray(size: Int): Array<CheckoutInfo?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CheckoutInfo> = Creator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // cartInfo is non-null, so it needs no presence marker and goes through Java serialization
        // instead of parcelling.
        dest.writeSerializable(cartInfo)
        paymentGroups?.let {
            dest.writeInt(1); dest.writeInt(it.size)
            for (group in it) {
                if (group == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1); group.writeToParcel(dest,flags)
                }
            }
        } ?: dest.writeInt(0)
        preferences?.let {
            dest.writeInt(1); dest.writeInt(it.size)
            for (preference in it) preference.writeToParcel(dest,flags)
        } ?: dest.writeInt(0)
        bannersMap?.let { dest.writeInt(1); it.writeToParcel(dest,flags) } ?: dest.writeInt(0)
        actionDisabledPaymentTypesMap?.let { dest.writeInt(1); it.writeToParcel(dest,flags) } ?: dest.writeInt(0)
        scheduleInfo?.let { dest.writeInt(1); it.writeToParcel(dest,flags) } ?: dest.writeInt(0)
        // The nullable flag takes two ints: null writes 0, true writes 1 then 1, and false writes
        // 1 then 0.
        invoiceAddressRequired?.let { dest.writeInt(1); dest.writeInt(if (it) 1 else 0) } ?: dest.writeInt(0)
    }
}
