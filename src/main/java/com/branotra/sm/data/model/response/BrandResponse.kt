/*
 * Carries brand data between Android components by flattening it into a Parcel and rebuilding it
 * from one. A Parcel holds no field names, so the Parcel constructor must read fields in exactly
 * the order writeToParcel writes them. CREATOR is how the platform reaches that constructor.
 * Nullable id and images are each preceded by a 0/1 presence int, while nullable strings rely on
 * Parcel's own null handling.
 */
package com.branotra.sm.data.model.response

import android.os.Parcel
import android.os.Parcelable

import com.branotra.sm.data.model.response.product.ImageUrls

import java.util.ArrayList

class BrandResponse(
    val id: Long?,
    val name: String?,
    val placeholder: String?,
    val images: ArrayList<ImageUrls>?,
    val certificateUrl: String?,
    val description: String?,
    val prettyName: String?,
    val videoUrl: String?,
    val webSiteLink: String?,
    val referrerEventId: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        id = if (parcel.readInt() == 0) null else parcel.readLong(),
        name = parcel.readString(),
        placeholder = parcel.readString(),
        images = if (parcel.readInt() != 0) {
            val size = parcel.readInt()
            val list = ArrayList<ImageUrls>(size)
            repeat(size) { list.add(parcel.readSerializable() as ImageUrls) }
            list
        } else null,
        certificateUrl = parcel.readString(),
        description = parcel.readString(),
        prettyName = parcel.readString(),
        videoUrl = parcel.readString(),
        webSiteLink = parcel.readString(),
        referrerEventId = parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeLong(id) }
        parcel.writeString(name)
        parcel.writeString(placeholder)
        // The size is written before the entries because the reader needs it to know how many
        // entries to read back.
        if (images == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(images.size)
            images.forEach { parcel.writeSerializable(it) }
        }
        parcel.writeString(certificateUrl)
        parcel.writeString(description)
        parcel.writeString(prettyName)
        parcel.writeString(videoUrl)
        parcel.writeString(webSiteLink)
        parcel.writeString(referrerEventId)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BrandResponse> = object : Parcelable.Creator<BrandResponse> {
            override fun createFromParcel(parcel: Parcel): BrandResponse = BrandResponse(parcel)
            override fun newArray(size: Int): Array<BrandResponse?> = arrayOfNulls(size)
        }
    }
}
