/*
 * Holds one pickup location card read from JSON by Gson, keeping the warehouse type as a raw
 * string and turning it into a PickUpStoreType only when read. writeToParcel flattens the card
 * field by field for Android parceling, and the nested Creator rebuilds it, so both must keep the
 * same field order and the same 0/1 presence markers. The icon and each coupon write themselves
 * into the same stream, and their creators read them back there. The companion CREATOR is what the
 * platform uses to unparcel a card.
 */
package com.branotra.sm.data.model.response.pickupstore

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonKey
import kotlinx.parcelize.parcelableCreator

/**
 * Every constructor property is written to and read from a parcel in declaration order, and the
 * Gson key warehouseType fills rawWarehouseType.
 */
data class StoreCard(
    val name: String? = null,
    @JsonKey("warehouseType")
    val rawWarehouseType: String,
    var pickPointType: String? = null,
    var latitude: Double? = null,
    var longitude: Double? = null,
    var distance: String? = null,
    var icon: StoreCardIcon? = null,
    var day: String? = null,
    var timeSlotTokens: List<String> = ArrayList(),
    var location: String? = null,
    var companyId: Int? = null,
    val pickPointId: Long? = null,
    val storeId: Long? = null,
    var isSelected: Boolean = false,
    var isFavourite: Boolean = false,
    var pickPointCoupons: List<CouponDetail> = emptyList(),
    var hasStartedAnimation: Boolean = false
) : Parcelable {

    /**
     * Computed on each access instead of stored, so it is never parceled and after unparceling it
     * is rebuilt from rawWarehouseType.
     */
    val storeType: PickUpStoreType?
        get() = PickUpStoreType.fromRawValue(rawWarehouseType)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(rawWarehouseType)
        dest.writeString(pickPointType)
        // Nullable values are preceded by a 0/1 presence marker
        if (latitude == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The !! is needed because latitude is a var, so the compiler cannot smart-cast it
            // after the null check.
            dest.writeDouble(latitude!!)
        }
        if (longitude == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(longitude!!)
        }
        dest.writeString(distance)
        if (icon == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            icon!!.writeToParcel(dest, flags)
        }
        dest.writeString(day)
        dest.writeStringList(timeSlotTokens)
        dest.writeString(location)
        if (companyId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(companyId!!)
        }
        if (pickPointId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // pickPointId and storeId are val, so they smart-cast here without !!.
            dest.writeLong(pickPointId)
        }
        if (storeId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(storeId)
        }
        dest.writeInt(if (isSelected) 1 else 0)
        dest.writeInt(if (isFavourite) 1 else 0)
        // Coupon count precedes the coupon entries
        dest.writeInt(pickPointCoupons.size)
        // Each coupon writes its own fields straight after the count, with no per-item marker, so
        // the reader must loop exactly count times.
        val it: Iterator<CouponDetail> = pickPointCoupons.iterator()
        while (it.hasNext()) {
            it.next().writeToParcel(dest, flags)
        }
        // compareTo(false) gives 1 for true and 0 for false, which matches the read side's
        // readInt() != 0.
        dest.writeInt(hasStartedAnimation.compareTo(false))
    }

    class Creator : Parcelable.Creator<StoreCard> {
        override fun createFromParcel(parcel: Parcel): StoreCard {
            // Arguments are read by position in the order writeToParcel wrote them, so reordering
            // either side shifts every later read onto the wrong values.
            return StoreCard(
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else StoreCardIcon.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.createStringArrayList()!!,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt().let { count ->
                    ArrayList<CouponDetail>(count).apply {
                        // For a count of 2 the loop adds coupons at i = 0 and 1 and stops at 2,
                        // and a count of 0 leaves an empty list.
                        var i = 0
                        while (i != count) {
                            // parcelableCreator looks up the CREATOR of CouponDetail, which must
                            // read exactly what CouponDetail.writeToParcel wrote.
                            add(parcelableCreator<CouponDetail>().createFromParcel(parcel))
                            i++
                        }
                    }
                },
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<StoreCard?> {
            return arrayOfNulls<StoreCard>(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StoreCard> = Creator()
    }
}
