/*
 * Holds optional cover-photo and logo URL maps keyed by image kind, returns the URL under one
 * fixed key from each map, and makes the pair parcelable. Each map is written as a 0/1 presence
 * marker, then its size, then key/value string pairs, and is read back in the same order.
 */
package com.branotra.sm.data.model.response.food

import android.os.Parcel
import android.os.Parcelable

data class StoreImage(private val coverPhotoUrls: Map<String, String>?, private val logoUrls: Map<String, String>?) :
    Parcelable {

    /**
     * Returns an empty string when the map is null or lacks the cover-photo key, so callers never
     * receive null; getLogoUrl behaves the same way.
     */
    fun getCoverImageUrl() = coverPhotoUrls?.get(STORE_COVER_PHOTO) ?: ""
    fun getLogoUrl() = logoUrls?.get(STORE_GROUP_LOGO) ?: ""

    companion object {
        private const val STORE_COVER_PHOTO = "STORE_COVER_PHOTO"
        private const val STORE_GROUP_LOGO = "STORE_GROUP_LOGO"

        @JvmField
        val CREATOR: Parcelable.Creator<StoreImage> = object : Parcelable.Creator<StoreImage> {
            override fun createFromParcel(parcel: Parcel): StoreImage {
                // This first int is the 0/1 presence marker, and the actual entry count is read
                // next.
                val coverPhotoUrlsSize = parcel.readInt()
                val coverPhotoUrls: Map<String, String>? = if (coverPhotoUrlsSize == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    // Rebuilds the entries in their written order. For example, marker 1, size 2
                    // and then four strings give a two-entry map.
                    LinkedHashMap<String, String>(size).apply {
                        repeat(size) {
                            put(parcel.readString()!!, parcel.readString()!!)
                        }
                    }
                }

                val logoUrlsSize = parcel.readInt()
                val logoUrls: Map<String, String>? = if (logoUrlsSize == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    LinkedHashMap<String, String>(size).apply {
                        repeat(size) {
                            put(parcel.readString()!!, parcel.readString()!!)
                        }
                    }
                }

                return StoreImage(coverPhotoUrls, logoUrls)
            }

            override fun newArray(size: Int): Array<StoreImage?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null map writes only the 0 marker. An empty map writes 1 and size 0, so it reads back
        // as an empty map rather than null.
        if (coverPhotoUrls == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(coverPhotoUrls.size)
            for (entry in coverPhotoUrls) {
                parcel.writeString(entry.key)
                parcel.writeString(entry.value)
            }
        }

        if (logoUrls == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(logoUrls.size)
            for (entry in logoUrls) {
                parcel.writeString(entry.key)
                parcel.writeString(entry.value)
            }
        }
    }
}
