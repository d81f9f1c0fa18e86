/*
 * Carries one order's rating and delivery summary, filled from JSON by Gson, and moves it between
 * Android components as a hand-written Parcelable. writeToParcel emits the fields in a fixed
 * order, and CREATOR.createFromParcel consumes them in exactly that order, so adding or reordering
 * a field means changing both together. Nullable numbers, booleans and RatingModel values each get
 * an int presence flag first. Booleans are stored as 1 or 0, and each RatingModel writes its own
 * bytes inline.
 */
package com.branotra.sm.data.model.response.order

import android.os.Parcel
import android.os.Parcelable
import com.branotra.sm.data.food.restaurantdetail.RatingModel
import com.google.gson.annotations.SerializedName as JsonKey
import java.util.Date
import kotlinx.parcelize.parcelableCreator

/**
 * Gson reads the two annotated flags from the JSON keys showRate and showDelivererRate, not from
 * the property names.
 */
data class SimpleOrderFeedback(
    val orderId: Long,
    val storeId: Long,
    val storeGroupId: Long?,
    val deliveredAt: Date?,
    val itemCount: Int?,
    val revenue: Int?,
    @field:JsonKey("showRate")
    var isShowRate: Boolean?,
    @field:JsonKey("showDelivererRate")
    val isShowDelivererRate: Boolean?,
    val delivererRate: Int?,
    var orderRate: Int?,
    val invoiceFormReady: Boolean?,
    val speedRate: RatingModel?,
    val serviceRate: RatingModel?,
    val tasteRate: RatingModel?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(orderId)
        dest.writeLong(storeId)
        // Nullable values are written as a presence flag followed by the value
        if (storeGroupId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(storeGroupId)
        }
        // This field has no presence flag because Parcel's serialization records a null Date
        // itself, so readSerializable returns null and the Date? cast accepts it.
        dest.writeSerializable(deliveredAt)
        if (itemCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(itemCount)
        }
        if (revenue == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(revenue)
        }
        // isShowRate is a var, so it is copied to a local to let the null check smart-cast it.
        // orderRate below is handled the same way.
        val showRate = isShowRate
        if (showRate == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // For example, false is written as 1 then 0. On read, the flag 1 leads to the test 0
            // != 0, which gives false, while a flag of 0 gives null.
            dest.writeInt(if (showRate) 1 else 0)
        }
        if (isShowDelivererRate == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isShowDelivererRate) 1 else 0)
        }
        if (delivererRate == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(delivererRate)
        }
        val rate = orderRate
        if (rate == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(rate)
        }
        if (invoiceFormReady == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (invoiceFormReady) 1 else 0)
        }

        if (speedRate == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // RatingModel is written inline without a class name, so the reader must already know
            // the type and uses RatingModel's creator at the same position.
            speedRate.writeToParcel(dest, flags)
        }
        if (serviceRate == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            serviceRate.writeToParcel(dest, flags)
        }
        if (tasteRate == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            tasteRate.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<SimpleOrderFeedback> {
        override fun createFromParcel(parcel: Parcel): SimpleOrderFeedback {
            val orderId = parcel.readLong()
            val storeId = parcel.readLong()
            // When the flag is 0 the long is never read, so the next read starts at the serialized
            // Date.
            val groupId = if (parcel.readInt() == 0) null else parcel.readLong()
            val deliveredAt = parcel.readSerializable() as Date?
            val itemCount = if (parcel.readInt() == 0) null else parcel.readInt()
            val revenue = if (parcel.readInt() == 0) null else parcel.readInt()
            val isShowRate = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val isShowDelivererRate = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val delivererRate = if (parcel.readInt() == 0) null else parcel.readInt()
            val orderRate = if (parcel.readInt() == 0) null else parcel.readInt()
            val invoiceFormReady = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val speedRate = if (parcel.readInt() == 0) {
                null
            } else {
                parcelableCreator<RatingModel>().createFromParcel(parcel)
            }
            val serviceRate = if (parcel.readInt() == 0) {
                null
            } else {
                parcelableCreator<RatingModel>().createFromParcel(parcel)
            }
            val tasteRate = if (parcel.readInt() == 0) {
                null
            } else {
                parcelableCreator<RatingModel>().createFromParcel(parcel)
            }
            // All parcel reads have already happened in order above, so the mix of positional and
            // named arguments here can follow any order the constructor accepts.
            return SimpleOrderFeedback(
                orderId,
                storeId,
                groupId,
                deliveredAt,
                itemCount,
                revenue,
                invoiceFormReady = invoiceFormReady,
                isShowRate = isShowRate,
                delivererRate = delivererRate,
                isShowDelivererRate = isShowDelivererRate,
                orderRate = orderRate,
                speedRate = speedRate,
                serviceRate = serviceRate,
                tasteRate = tasteRate
            )
        }

        /**
         * Creates an empty array for Parcel to fill when a list of these objects is read.
         */
        override fun newArray(size: Int) = arrayOfNulls<SimpleOrderFeedback>(size)
    }
}
