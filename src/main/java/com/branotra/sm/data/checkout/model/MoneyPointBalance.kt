/*
 * Parcelable balance that nests a MoneyPointBalanceInfoRaw and adds usable-amount limits and an
 * optional message. Its fields are written and read by hand through a Creator that is exposed as
 * CREATOR.
 */
package com.branotra.sm.data.checkout.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class MoneyPointBalance(
    val balanceInfo: MoneyPointBalanceInfoRaw,
    val minUsableAmount: Int,
    val maxUsableAmount: Int,
    val message: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Order must match createFromParcel: the nested info first, then min, max and message. A null
     * message is written and read back as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        balanceInfo.writeToParcel(dest, flags)
        dest.writeInt(minUsableAmount)
        dest.writeInt(maxUsableAmount)
        dest.writeString(message)
    }

    class Creator : Parcelable.Creator<MoneyPointBalance> {
        override fun createFromParcel(parcel: Parcel) = MoneyPointBalance(
            MoneyPointBalanceInfoRaw.CREATOR.createFromParcel(parcel),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<MoneyPointBalance?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MoneyPointBalance> = Creator()
    }
}
