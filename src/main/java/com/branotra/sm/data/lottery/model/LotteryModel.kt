/*
 * Describes a lottery product as a Parcelable value, derives colour resources for its
 * remaining-days display, and turns itself into and back from an Android Parcel. writeToParcel
 * writes the fields in a fixed order, and CREATOR.createFromParcel reads them back in exactly that
 * order, so any field added, removed or reordered must be changed in both places. Each nullable
 * number is written as an int marker (0 for null, 1 for present) followed by the value. Images and
 * status are written by their own writeToParcel and read back through parcelableCreator.
 */
package com.branotra.sm.data.lottery.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorRes
import com.branotra.sm.data.model.response.product.StatusEnum
import dates.toDate
import app.resources.ColorResources
import java.util.Date
import kotlinx.parcelize.parcelableCreator

/**
 * cartAmount is the only var, so it can change after construction; because it is a constructor
 * property of a data class, changing it also changes equals and hashCode.
 */
data class LotteryModel(
    val id: Long,
    val storeId: Long?,
    val sku: String,
    val name: String,
    val categoryId: Long?,
    val images: List<ImageModel>,
    val prettyName: String?,
    val status: StatusEnum,
    val regularPrice: Int,
    val shownPrice: Int,
    val maxAmount: Int,
    val drawId: Long?,
    val drawDate: String?,
    val startDate: String?,
    val endDate: String?,
    val noOfPrize: Int?,
    val totalApproximateValueOfPrize: Int?,
    val title: String?,
    val titleAbbreviated: String?,
    val totalTicket: Int?,
    val remainingDays: Int?,
    val percentageSold: Int?,
    val maxAmountDescription: String? = "",
    var cartAmount: Int = 0,
    val referrerEventId: Long? = null,
    val combinedDescription: String? = "",
) : Parcelable {

    /**
     * Returns null when drawDate is null; otherwise the result comes from the toDate extension on
     * the string.
     */
    fun getLotteryDate(): Date? = drawDate?.toDate()

    /**
     * A null remainingDays is treated as 0. Values of 15 or more pick the success colour, 8 to 14
     * pick the hemen colour, and anything else picks primary. For example, 7 gives primary because
     * 7 > 7 is false.
     */
    @ColorRes
    fun getRemainingTimeLayoutBackgroundColorRes() = when {
        (remainingDays ?: 0) >= 15 -> ColorResources.system_color_success_50
        (remainingDays ?: 0) > 7 -> ColorResources.brand_color_hemen_50
        else -> ColorResources.brand_color_primary_50
    }

    /**
     * Uses the same thresholds as the background colour so that text and background stay paired:
     * 20 gives success_700, 10 gives primary_700, and null gives error_700.
     */
    @ColorRes
    fun getRemainingTimeTextColorRes(): Int = when {
        (remainingDays ?: 0) >= 15 -> ColorResources.success_700
        (remainingDays ?: 0) > 7 -> ColorResources.brand_color_primary_700
        else -> ColorResources.brand_color_error_700
    }

    override fun describeContents(): Int = 0

    /**
     * flags is passed on to the nested image and status writers.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        // Writes the marker 0 and no long when the value is null. The reader checks this marker
        // before deciding whether to read a long.
        storeId.let {
            if (it == null) dest.writeInt(0) else {
                dest.writeInt(1)
                dest.writeLong(it)
            }
        }
        dest.writeString(sku)
        dest.writeString(name)
        categoryId.let {
            if (it == null) dest.writeInt(0) else {
                dest.writeInt(1)
                dest.writeLong(it)
            }
        }
        // The count is written first so that the reader can build a List of exactly that many
        // images.
        dest.writeInt(images.size)
        for (image in images) {
            image.writeToParcel(dest, flags)
        }
        dest.writeString(prettyName)
        status.writeToParcel(dest, flags)
        dest.writeInt(regularPrice)
        dest.writeInt(shownPrice)
        dest.writeInt(maxAmount)
        drawId.let {
            if (it == null) dest.writeInt(0) else {
                dest.writeInt(1)
                dest.writeLong(it)
            }
        }
        dest.writeString(drawDate)
        dest.writeString(startDate)
        dest.writeString(endDate)
        noOfPrize.let {
            if (it == null) dest.writeInt(0) else {
                dest.writeInt(1)
                dest.writeInt(it)
            }
        }
        totalApproximateValueOfPrize.let {
            if (it == null) dest.writeInt(0) else {
                dest.writeInt(1)
                dest.writeInt(it)
            }
        }
        dest.writeString(title)
        dest.writeString(titleAbbreviated)
        totalTicket.let {
            if (it == null) dest.writeInt(0) else {
                dest.writeInt(1)
                dest.writeInt(it)
            }
        }
        remainingDays.let {
            if (it == null) dest.writeInt(0) else {
                dest.writeInt(1)
                dest.writeInt(it)
            }
        }
        percentageSold.let {
            if (it == null) dest.writeInt(0) else {
                dest.writeInt(1)
                dest.writeInt(it)
            }
        }
        dest.writeString(maxAmountDescription)
        // Writing cartAmount keeps its current value, including changes made after construction,
        // when the object is passed through a Parcel.
        dest.writeInt(cartAmount)
        referrerEventId.let {
            if (it == null) dest.writeInt(0) else {
                dest.writeInt(1)
                dest.writeLong(it)
            }
        }
        dest.writeString(combinedDescription)
    }

    companion object {
        /**
         * Can be used to regenerate the object.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<LotteryModel> = object : Parcelable.Creator<LotteryModel> {

            override fun newArray(size: Int): Array<LotteryModel?> = arrayOfNulls(size)

            // Each readInt/readLong/readString must line up with the matching write above. sku and
            // name use !!, so a parcel holding null at those positions throws
            // NullPointerException. For example, a null drawId was written as the single int 0, so
            // the reader gets null and moves straight on to drawDate.
            override fun createFromParcel(source: Parcel): LotteryModel = LotteryModel(
                id = source.readLong(),
                storeId = if (source.readInt() != 0) source.readLong() else null,
                sku = source.readString()!!,
                name = source.readString()!!,
                categoryId = if (source.readInt() != 0) source.readLong() else null,
                images = List(source.readInt()) { parcelableCreator<ImageModel>().createFromParcel(source) },
                prettyName = source.readString(),
                status = parcelableCreator<StatusEnum>().createFromParcel(source),
                regularPrice = source.readInt(),
                shownPrice = source.readInt(),
                maxAmount = source.readInt(),
                drawId = if (source.readInt() != 0) source.readLong() else null,
                drawDate = source.readString(),
                startDate = source.readString(),
                endDate = source.readString(),
                noOfPrize = if (source.readInt() != 0) source.readInt() else null,
                totalApproximateValueOfPrize = if (source.readInt() != 0) source.readInt() else null,
                title = source.readString(),
                titleAbbreviated = source.readString(),
                totalTicket = if (source.readInt() != 0) source.readInt() else null,
                remainingDays = if (source.readInt() != 0) source.readInt() else null,
                percentageSold = if (source.readInt() != 0) source.readInt() else null,
                maxAmountDescription = source.readString(),
                cartAmount = source.readInt(),
                referrerEventId = if (source.readInt() != 0) source.readLong() else null,
                combinedDescription = source.readString(),
            )
        }
    }
}
