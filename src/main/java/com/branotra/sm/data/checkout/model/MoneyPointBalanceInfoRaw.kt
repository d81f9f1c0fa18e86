/*
 * Parcelable balance entry made of a code, a unit code and two integers, serialized field by
 * field. MoneyPointBalance embeds it by calling its writeToParcel and CREATOR directly, so its
 * layout sits inside that parcel.
 */
package com.branotra.sm.data.checkout.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class MoneyPointBalanceInfoRaw(
    val code: String,
    val minValue: Int,
    val unitCode: String,
    val value: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeInt(minValue)
        dest.writeString(unitCode)
        dest.writeInt(value)
    }

    class Creator : Parcelable.Creator<MoneyPointBalanceInfoRaw> {
        /**
         * Reads in the exact order that writeToParcel wrote: code, minValue, unitCode, value. The
         * !! throws if a string slot holds null, which writeString allows.
         */
        override fun createFromParcel(parcel: Parcel): MoneyPointBalanceInfoRaw {
            return MoneyPointBalanceInfoRaw(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<MoneyPointBalanceInfoRaw?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MoneyPointBalanceInfoRaw> = Creator()
    }
}
