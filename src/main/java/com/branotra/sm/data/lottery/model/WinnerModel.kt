/*
 * Holds one lottery winner's product, draw and ticket data, and makes it Parcelable by hand.
 * writeToParcel writes every field in a fixed order, and the nested Creator reads them back in
 * that same order, so the two lists must change together. Each list is written as its element
 * count followed by its elements. The companion's CREATOR is what Android uses to rebuild
 * instances.
 */
package com.branotra.sm.data.lottery.model

import android.os.Parcel
import android.os.Parcelable
import com.branotra.sm.data.model.response.product.CategoryInfo
import com.branotra.sm.data.model.response.product.StatusEnum
import dates.DateFormatter
import java.io.Serializable
import java.util.Date
import kotlinx.parcelize.parcelableCreator

data class WinnerModel(
    val id: Long,
    val storeId: Long,
    val sku: String,
    val name: String,
    val categoryId: Long,
    val categoryAscendants: List<CategoryInfo>,
    val images: List<ImageModel>,
    val prettyName: String,
    val status: StatusEnum,
    val regularPrice: Int,
    val shownPrice: Int,
    val drawDate: String,
    val startDate: String,
    val endDate: String,
    val totalApproximateValueOfPrize: Int,
    val title: String,
    val titleAbbreviated: String,
    val totalTicket: Int,
    val embeddedPrizeDetails: PrizeDetailModel,
    val winnerTickets: List<String>,
    val generalWinnerTickets: List<String>,
    val remainingDays: Int,
    val percentageSold: Int
) : Parcelable {
    // Parsed from drawDate on every access.
    val lotteryDate: Date?
        get() = DateFormatter.parseDate(drawDate)

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes fields in the exact order createFromParcel reads them; inserting, removing or
     * reordering a write here without the matching read shifts every later value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeLong(storeId)
        dest.writeString(sku)
        dest.writeString(name)
        dest.writeLong(categoryId)
        // The size goes first so the reader knows how many entries follow; an empty list writes
        // just 0.
        dest.writeInt(categoryAscendants.size)
        categoryAscendants.forEach { dest.writeSerializable(it as Serializable) }
        dest.writeInt(images.size)
        // Images are written with no null or type marker, so the reader must use the ImageModel
        // creator directly.
        images.forEach { it.writeToParcel(dest, flags) }
        dest.writeString(prettyName)
        // status and embeddedPrizeDetails are written by their own writeToParcel, and Creator
        // reads them back with their parcelable creators.
        status.writeToParcel(dest, flags)
        dest.writeInt(regularPrice)
        dest.writeInt(shownPrice)
        dest.writeString(drawDate)
        dest.writeString(startDate)
        dest.writeString(endDate)
        dest.writeInt(totalApproximateValueOfPrize)
        dest.writeString(title)
        dest.writeString(titleAbbreviated)
        dest.writeInt(totalTicket)
        embeddedPrizeDetails.writeToParcel(dest, flags)
        // writeStringList writes a count and then each string, which createStringArrayList reads
        // back as an ArrayList.
        dest.writeStringList(winnerTickets)
        dest.writeStringList(generalWinnerTickets)
        dest.writeInt(remainingDays)
        dest.writeInt(percentageSold)
    }

    class Creator : Parcelable.Creator<WinnerModel> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): WinnerModel {
            // Arguments follow constructor order, which matches the write order above.
            return WinnerModel(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                mutableListOf<Any?>().apply {
                    // Reads the count, then that many entries; a count of 2 means exactly two
                    // readSerializable calls.
                    repeat(parcel.readInt()) {
                        add(parcel.readSerializable())
                    }
                } as List<CategoryInfo>,
                mutableListOf<ImageModel>().apply {
                    repeat(parcel.readInt()) {
                        add(parcelableCreator<ImageModel>().createFromParcel(parcel))
                    }
                },
                parcel.readString()!!,
                parcelableCreator<StatusEnum>().createFromParcel(parcel),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcelableCreator<PrizeDetailModel>().createFromParcel(parcel),
                parcel.createStringArrayList()!!,
                parcel.createStringArrayList()!!,
                parcel.readInt(),
                parcel.readInt()
            )
        }

        /**
         * Gives an array of the requested size with every slot null, as Parcel expects when
         * reading arrays of this type.
         */
        override fun newArray(size: Int): Array<WinnerModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WinnerModel> = Creator()
    }
}
