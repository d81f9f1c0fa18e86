/*
 * Holds a cart line record's ids, name, optional image map, quantities and display strings, and
 * moves it through Android Parcels with hand-written code. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order with the same presence
 * markers, so adding a field means changing both together.
 */
package com.branotra.sm.data.model.response.cart

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class UnavailableLineItem(
    var id: Long,
    var name: String,
    var productId: Long,

    var dimensionImageUrlMap: MutableMap<String, String>? = null,
    var lineId: Long? = null,
    var newQuantity: Int? = null,
    var previousQuantity: Int? = null,
    var shownRemovedQuantity: String? = null,
    var shownNewQuantity: String? = null,
    var shownPreviousQuantity: String? = null,
    var unitLabel: String? = null,
) : Parcelable, Serializable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeLong(id)
        writeString(name)
        writeLong(productId)
        // A nullable map is written as a flag, 1 or 0, then its size and key/value pairs; for
        // example, a two-entry map writes 1, 2, then four strings.
        dimensionImageUrlMap?.let {
            writeInt(1)
            writeInt(it.size)
            for ((key, value) in it) {
                writeString(key)
                writeString(value)
            }
        } ?: writeInt(0)
        // Boxed numbers get the same 1/0 flag because Parcel has no nullable long or int, and a
        // null value writes only the 0.
        lineId?.let {
            writeInt(1)
            writeLong(it)
        } ?: writeInt(0)
        newQuantity?.let {
            writeInt(1)
            writeInt(it)
        } ?: writeInt(0)
        previousQuantity?.let {
            writeInt(1)
            writeInt(it)
        } ?: writeInt(0)
        // Strings need no flag because writeString accepts null directly.
        writeString(shownRemovedQuantity)
        writeString(shownNewQuantity)
        writeString(shownPreviousQuantity)
        writeString(unitLabel)
    }

    /**
     * Android finds a Parcelable's creator through the static field named CREATOR, which this
     * companion object supplies.
     */
    companion object CREATOR : Parcelable.Creator<UnavailableLineItem> {
        override fun createFromParcel(parcel: Parcel): UnavailableLineItem {
            val id = parcel.readLong()
            val name = parcel.readString()
            val productId = parcel.readLong()
            val dimensionImageUrlMap =
                if (parcel.readInt() != 0) mutableMapOf<String, String>().also {
                    // The loop count is the size written earlier, and each key and value is cast
                    // to a non-null String.
                    repeat(parcel.readInt()) { _it ->
                        it[parcel.readString() as String] = parcel.readString() as String
                    }
                } else null
            // Each flag is read before its value, in the order writeToParcel used; one mismatch
            // shifts every later read.
            val lineId = if (parcel.readInt() != 0) parcel.readLong() else null
            val newQuantity = if (parcel.readInt() != 0) parcel.readInt() else null
            val previousQuantity = if (parcel.readInt() != 0) parcel.readInt() else null
            val shownRemovedQuantity = parcel.readString()
            val shownNewQuantity = parcel.readString()
            val shownPreviousQuantity = parcel.readString()
            val unitLabel = parcel.readString()
            return UnavailableLineItem(
                id = id,
                name = name as String,
                productId = productId,
                dimensionImageUrlMap = dimensionImageUrlMap,
                lineId = lineId,
                newQuantity = newQuantity,
                previousQuantity = previousQuantity,
                shownRemovedQuantity = shownRemovedQuantity,
                shownNewQuantity = shownNewQuantity,
                shownPreviousQuantity = shownPreviousQuantity,
                unitLabel = unitLabel,
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<UnavailableLineItem?>(size)
    }
}
