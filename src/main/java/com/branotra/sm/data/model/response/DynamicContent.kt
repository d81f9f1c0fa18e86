/*
 * Makes dynamic content data Parcelable, with every field nullable and defaulting to null. Each
 * nullable Boolean or Long is written as a 0/1 presence int followed by its value only when it is
 * present. The Parcel constructor must consume ints in exactly the same order that writeToParcel
 * writes them.
 */
package com.branotra.sm.data.model.response

import android.os.Parcel
import android.os.Parcelable

data class DynamicContent(
    val active: Boolean? = null,
    val companyId: Long? = null,
    val content: String? = null,
    val headerImageUrl: String? = null,
    val id: Long? = null,
    val name: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        active = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        companyId = if (parcel.readInt() == 0) null else parcel.readLong(),
        content = parcel.readString(),
        headerImageUrl = parcel.readString(),
        id = if (parcel.readInt() == 0) null else parcel.readLong(),
        name = parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The presence marker lets null be told apart from false, which a single int could not do.
        if (active == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(if (active) 1 else 0) }
        if (companyId == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeLong(companyId) }
        parcel.writeString(content)
        parcel.writeString(headerImageUrl)
        if (id == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeLong(id) }
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DynamicContent> {
        override fun createFromParcel(parcel: Parcel): DynamicContent = DynamicContent(parcel)
        override fun newArray(size: Int): Array<DynamicContent?> = arrayOfNulls(size)
    }
}
