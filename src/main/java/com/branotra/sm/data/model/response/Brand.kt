/*
 * Describes a brand with an optional id, name, placeholder and list of image URLs, and parcels it
 * by hand. Nullable non-string fields get a leading int marker, 0 for null and 1 for present, and
 * CREATOR reads those markers in the same order.
 */
package com.branotra.sm.data.model.response

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.branotra.sm.data.model.response.product.ImageUrls

@StabilityInferred(parameters = 0)
data class Brand(
    val id: Long?,
    val name: String?,
    val placeholder: String?,
    val imageUrls: List<ImageUrls>?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        // Strings carry null themselves but a Long cannot, so id needs the marker: id 7 writes 1
        // then 7, a null id writes only 0.
        when (val id = id) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeLong(id)
            }
        }
        dest.writeString(name)
        dest.writeString(placeholder)
        when (val imageUrls = imageUrls) {
            null -> dest.writeInt(0)
            else -> {
                // Presence marker followed by the list size, then each item
                dest.writeInt(1)
                dest.writeInt(imageUrls.size)
                for (item in imageUrls) dest.writeSerializable(item)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Brand> =
            object : Parcelable.Creator<Brand> {
                // Reading mirrors the writes: a two-item list reads marker 1, size 2, then two
                // serializable items cast back to ImageUrls.
                override fun createFromParcel(parcel: Parcel): Brand = Brand(if (parcel.readInt() == 0) null else parcel.readLong(), parcel.readString(), parcel.readString(), if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                    ArrayList<ImageUrls>(size).also { list ->
                        repeat(size, { list.add(parcel.readSerializable() as ImageUrls) })
                    }
                })

                override fun newArray(size: Int): Array<Brand?> = arrayOfNulls(size)
            }
    }
}
