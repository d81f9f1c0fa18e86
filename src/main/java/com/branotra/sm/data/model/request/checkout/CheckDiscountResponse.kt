/*
 * Holds the outcome of a discount check and lets it cross Android component boundaries as a
 * Parcelable. writeToParcel and the private constructor are a matched pair: each field is written
 * and read in the same fixed order, so both must be edited together. The enum travels by constant
 * name, checkoutInfo goes through Java serialization, and discountResult goes through its own
 * parcel code.
 */
package com.branotra.sm.data.model.request.checkout

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.branotra.sm.data.model.response.cart.CartInfo
import kotlinx.parcelize.parcelableCreator

@Keep
@StabilityInferred(parameters = 0)
data class CheckDiscountResponse(
    val hasConflict: Boolean?,
    val discountAmountLabel: String?,
    val campaignType: String?,
    val discountId: Long?,
    val discountResult: DiscountResultModel?,
    val checkoutInfo: CartInfo?,
    val removableDiscountAmountLabel: String?,
    val removableDiscountType: RemovableDiscountType?
) : Parcelable {
    // Each nullable value is preceded by a presence flag (0 = null, 1 = present).
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readInt().let { if (it == 0) null else parcelableCreator<DiscountResultModel>().createFromParcel(parcel) },
        parcel.readSerializable() as CartInfo?,
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else RemovableDiscountType.valueOf(parcel.readString()!!) }
    )

    /**
     * Any change in write order must be made in the private constructor too, because a mismatch
     * shifts every later read onto the wrong bytes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A nullable Boolean takes up to two ints: null writes 0, false writes 1 then 0, and true
        // writes 1 then 1.
        hasConflict.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (it) 1 else 0)
            }
        }
        parcel.writeString(discountAmountLabel)
        parcel.writeString(campaignType)
        discountId.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(it)
            }
        }
        // The nested model writes its fields inline, and the constructor reads them back through
        // parcelableCreator.
        discountResult.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeSerializable(checkoutInfo)
        parcel.writeString(removableDiscountAmountLabel)
        // The value is stored by constant name, so renaming a constant makes valueOf throw on data
        // parcelled earlier.
        removableDiscountType.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeString(it.name)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CheckDiscountResponse> {
        override fun createFromParcel(parcel: Parcel): CheckDiscountResponse {
            return CheckDiscountResponse(parcel)
        }

        override fun newArray(size: Int): Array<CheckDiscountResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CheckDiscountResponse> = Creator()
    }
}
