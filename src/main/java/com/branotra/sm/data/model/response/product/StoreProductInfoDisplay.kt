/*
 * Holds a store product's display data and lets it travel as an Android Parcel as well as through
 * Java serialization. writeToParcel writes every field in a fixed order, and the CREATOR's
 * createFromParcel reads them back in exactly that order, so the two must always be edited
 * together. Nullable numbers and the alternative unit carry a 0/1 presence flag, lists carry their
 * size first, enums travel by name or by their own parcel format, and nested objects go through
 * writeSerializable.
 */
package com.branotra.sm.data.model.response.product

import android.os.Parcel
import android.os.Parcelable
import com.branotra.sm.data.model.response.Badge
import com.branotra.sm.data.model.response.CategoryTree
import kotlinx.parcelize.parcelableCreator
import java.io.Serializable

/**
 * Defaults on lists and booleans only matter when the class is built in code; the parcel path
 * passes every argument explicitly.
 */
data class StoreProductInfoDisplay(
    val id: Long,
    val storeId: Long,
    val groupId: Long?,
    val sku: String,
    val name: String,
    val brand: BrandInfo?,
    val category: CategoryInfo?,
    val categoryAscendants: List<CategoryTree> = emptyList(),
    val crmDiscountTags: List<TagInfo> = emptyList(),
    val images: List<ImageUrls> = emptyList(),
    val prettyName: String?,
    val status: StatusEnum,
    val unit: UnitEnum,
    val initialIncrementAmount: Int,
    val incrementAmount: Int,
    val maxAmount: Int,
    val alternativeUnit: AlternativeUnitEnum?,
    val alternativeUnitValue: Int,
    val alternativeUnitInitialIncrementAmount: Int,
    val alternativeUnitIncrementAmount: Int,
    val alternativeUnitMaxAmount: Int,
    val useOnlyAlternativeUnit: Boolean = false,
    val unitAmount: Int,
    val regularPrice: Int,
    val shownPrice: Int,
    val unitPrice: String?,
    val discountRate: Int?,
    val badges: List<Badge> = emptyList(),
    val referrerEventId: String?,
    val sponsored: Boolean = false,
    val productNoteAppendable: Boolean = false,
    val buyNowApplicable: Boolean = false,
) : Parcelable, Serializable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StoreProductInfoDisplay> = object : Parcelable.Creator<StoreProductInfoDisplay> {
            // Each read consumes the next value written by writeToParcel, so one missing or
            // reordered read shifts every later field. The `as String` casts on sku and name throw
            // if a null string comes back.
            override fun createFromParcel(parcel: Parcel) = StoreProductInfoDisplay(
                id = parcel.readLong(),
                storeId = parcel.readLong(),
                groupId = if (parcel.readInt() == 0) null else parcel.readLong(),
                sku = parcel.readString() as String,
                name = parcel.readString() as String,
                brand = parcel.readSerializable() as BrandInfo?,
                category = parcel.readSerializable() as CategoryInfo?,
                categoryAscendants = MutableList(parcel.readInt()) {
                    // MutableList(n) runs this lambda n times in index order, so it consumes
                    // exactly the n elements written after the size; a size of 0 gives an empty
                    // list.
                    parcel.readSerializable() as CategoryTree
                },
                crmDiscountTags = MutableList(parcel.readInt()) {
                    parcel.readSerializable() as TagInfo
                },
                images = MutableList(parcel.readInt()) {
                    parcel.readSerializable() as ImageUrls
                },
                prettyName = parcel.readString(),
                status = parcelableCreator<StatusEnum>().createFromParcel(parcel),
                unit = UnitEnum.valueOf(parcel.readString() as String),
                initialIncrementAmount = parcel.readInt(),
                incrementAmount = parcel.readInt(),
                maxAmount = parcel.readInt(),
                alternativeUnit = if (parcel.readInt() == 0) {
                    null
                } else {
                    AlternativeUnitEnum.valueOf(parcel.readString() as String)
                },
                alternativeUnitValue = parcel.readInt(),
                alternativeUnitInitialIncrementAmount = parcel.readInt(),
                alternativeUnitIncrementAmount = parcel.readInt(),
                alternativeUnitMaxAmount = parcel.readInt(),
                useOnlyAlternativeUnit = parcel.readInt() != 0,
                unitAmount = parcel.readInt(),
                regularPrice = parcel.readInt(),
                shownPrice = parcel.readInt(),
                unitPrice = parcel.readString(),
                discountRate = if (parcel.readInt() == 0) null else parcel.readInt(),
                badges = MutableList(parcel.readInt()) {
                    parcel.readSerializable() as Badge
                },
                referrerEventId = parcel.readString(),
                sponsored = parcel.readInt() != 0,
                productNoteAppendable = parcel.readInt() != 0,
                buyNowApplicable = parcel.readInt() != 0
            )

            // Returns an array of nulls that the caller fills; it is not used when reading a
            // single object.
            override fun newArray(size: Int): Array<StoreProductInfoDisplay?> {
                return arrayOfNulls(size)
            }
        }
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(storeId)
        // The flag lets a null groupId be told apart from a real 0: null writes just 0, while 42
        // writes 1 then 42L.
        if (groupId == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(groupId)
        }
        parcel.writeString(sku)
        parcel.writeString(name)
        // A null brand or category is written as a null marker, and readSerializable returns null
        // for it.
        parcel.writeSerializable(brand)
        parcel.writeSerializable(category)
        // Each list is written as its size followed by its elements
        parcel.writeInt(categoryAscendants.size)
        for (it in categoryAscendants) parcel.writeSerializable(it)
        parcel.writeInt(crmDiscountTags.size)
        for (it in crmDiscountTags) parcel.writeSerializable(it)
        parcel.writeInt(images.size)
        for (it in images) parcel.writeSerializable(it)
        parcel.writeString(prettyName)
        status.writeToParcel(parcel, flags)
        parcel.writeString(unit.name)
        parcel.writeInt(initialIncrementAmount)
        parcel.writeInt(incrementAmount)
        parcel.writeInt(maxAmount)
        // writeString returns Unit, so the let block's result is never null and the `?:` branch
        // runs only when alternativeUnit itself is null.
        alternativeUnit?.let {
            parcel.writeInt(1)
            parcel.writeString(it.name)
        } ?: parcel.writeInt(0)

        parcel.writeInt(alternativeUnitValue)
        parcel.writeInt(alternativeUnitInitialIncrementAmount)
        parcel.writeInt(alternativeUnitIncrementAmount)
        parcel.writeInt(alternativeUnitMaxAmount)
        // Booleans are stored as 1 or 0 and read back as `!= 0`.
        parcel.writeInt(if (useOnlyAlternativeUnit) 1 else 0)
        parcel.writeInt(unitAmount)
        parcel.writeInt(regularPrice)
        parcel.writeInt(shownPrice)
        parcel.writeString(unitPrice)
        if (discountRate == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(discountRate)
        }
        parcel.writeInt(badges.size)
        for (it in badges) parcel.writeSerializable(it)
        parcel.writeString(referrerEventId)
        parcel.writeInt(if (sponsored) 1 else 0)
        parcel.writeInt(if (productNoteAppendable) 1 else 0)
        parcel.writeInt(if (buyNowApplicable) 1 else 0)
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int = 0

}
