/*
 * Holds a cart coupon in an immutable data class that Android can pass between components by
 * writing it field by field into a Parcel and reading it back. A Parcel carries no field names, so
 * writeToParcel and the CREATOR's createFromParcel must handle the fields in exactly the same
 * order and encoding. The nine required values come first, followed by the optional ones. @Keep
 * stops code shrinkers from removing or renaming the class.
 */
package com.branotra.sm.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.branotra.sm.data.model.response.food.cart.CouponDiscountType
import java.util.Date

@Keep
data class CartCouponModel(
    val id: Long,
    val finishDate: Date,
    val finishDateText: String,
    val discountType: CouponDiscountType,
    val discountValue: Int,
    val hasRevenueGap: Boolean,
    val title: String,
    val colorCode: String,
    val appliedColorCode: String,
    val cartMinimumRevenue: String? = null,
    val code: String? = null,
    val name: String? = null,
    val details: String? = null,
    val eligiblePaymentTypes: String? = null,
    val hasCode: Boolean? = null,
    val revenueGap: Int? = null,
    val isGlobal: Boolean? = null,
    val globalBadgeName: String? = null,
    val companies: List<String>? = null,
    val maximumDiscountAmount: Int? = null,
    val isApplied: Boolean? = null
) : Parcelable {

    /**
     * The companion is named CREATOR because Android finds a Parcelable's creator through a static
     * field with that name.
     */
    companion object CREATOR : Parcelable.Creator<CartCouponModel> {
        override fun createFromParcel(parcel: Parcel): CartCouponModel {
            // Reads in the same order that writeToParcel writes. For each nullable Int or Boolean
            // it reads the presence flag and reads a second int only when that flag is nonzero. So
            // a null hasCode consumes one int, while true consumes two (1, 1). A missing required
            // string, or an unknown enum name passed to valueOf, throws here.
            return CartCouponModel(
                id = parcel.readLong(),
                finishDate = parcel.readSerializable() as Date,
                finishDateText = parcel.readString()!!,
                discountType = CouponDiscountType.valueOf(parcel.readString()!!),
                discountValue = parcel.readInt(),
                hasRevenueGap = parcel.readInt() != 0,
                title = parcel.readString()!!,
                colorCode = parcel.readString()!!,
                appliedColorCode = parcel.readString()!!,
                cartMinimumRevenue = parcel.readString(),
                code = parcel.readString(),
                name = parcel.readString(),
                details = parcel.readString(),
                eligiblePaymentTypes = parcel.readString(),
                hasCode = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                revenueGap = if (parcel.readInt() == 0) null else parcel.readInt(),
                isGlobal = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                globalBadgeName = parcel.readString(),
                companies = parcel.createStringArrayList(),
                maximumDiscountAmount = if (parcel.readInt() == 0) null else parcel.readInt(),
                isApplied = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        /**
         * Returns size empty slots for the platform to use when it unparcels arrays of this type.
         */
        override fun newArray(size: Int): Array<CartCouponModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Nullable boxed values are preceded by a presence flag (0 = null, 1 = value follows).
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // These writes define the parcel layout. Adding, removing or reordering a field needs the
        // same change in createFromParcel.
        parcel.writeLong(id)
        // The Date goes through Java serialization, so the read side uses readSerializable and
        // casts the result back.
        parcel.writeSerializable(finishDate)
        parcel.writeString(finishDateText)
        // The enum is written as its constant name and rebuilt with valueOf, so both sides must
        // share the same constant names.
        parcel.writeString(discountType.name)
        parcel.writeInt(discountValue)
        // Writes the Boolean as 1 or 0. The read side treats any nonzero value as true.
        parcel.writeInt(if (hasRevenueGap) 1 else 0)
        parcel.writeString(title)
        parcel.writeString(colorCode)
        parcel.writeString(appliedColorCode)
        // writeString accepts null for these optional strings, and readString returns it as null.
        parcel.writeString(cartMinimumRevenue)
        parcel.writeString(code)
        parcel.writeString(name)
        parcel.writeString(details)
        parcel.writeString(eligiblePaymentTypes)
        // For example, true writes 1 then 1, false writes 1 then 0, and null writes only 0.
        parcel.writeInt(if (hasCode == null) 0 else 1)
        hasCode?.let {
            parcel.writeInt(if (hasCode) 1 else 0)
        }
        // For example, revenueGap = 250 writes 1 then 250.
        parcel.writeInt(if (revenueGap == null) 0 else 1)
        revenueGap?.let {
            parcel.writeInt(revenueGap)
        }
        parcel.writeInt(if (isGlobal == null) 0 else 1)
        isGlobal?.let {
            parcel.writeInt(if (isGlobal) 1 else 0)
        }
        parcel.writeString(globalBadgeName)
        // writeStringList marks a null list so that createStringArrayList on the read side returns
        // null again.
        parcel.writeStringList(companies)
        parcel.writeInt(if (maximumDiscountAmount === null) 0 else 1)
        maximumDiscountAmount?.let {
            parcel.writeInt(maximumDiscountAmount)
        }
        parcel.writeInt(if (isApplied === null) 0 else 1)
        isApplied?.let {
            parcel.writeInt(if (isApplied) 1 else 0)
        }
    }
}
