/*
 * Holds a store company coupon, writes it to and reads it from an Android Parcel by hand, and
 * converts it into an InboxResponse. A Parcel has no field names, so writeToParcel and
 * CREATOR.createFromParcel must keep exactly the same order and encoding, or every later read
 * shifts. Strings, dates and the string list are written directly, while the nullable Long and
 * Booleans are preceded by a presence flag.
 */
package com.branotra.sm.data.model.response.pickupstore

import android.os.Parcel
import android.os.Parcelable
import com.branotra.sm.data.model.response.campaign.InboxResponse
import com.branotra.sm.util.ext.orFalse
import java.util.Date

/**
 * Properties are positional in the short constructor and in createFromParcel. Adding or moving one
 * means updating both, along with writeToParcel.
 */
data class PickUpStoreCompanyCoupon(
    val companyId: Int,
    val id:              Long,
    val startDate:       Date? = null,
    val finishDate:      Date? = null,
    val identifier:      String? = null,
    val name:            String? = null,
    val userDescription: String? = null,
    val description:     String? = null,
    val actionDescription: String? = null,
    val actionUrl:       String? = null,
    val details:         String? = null,
    val discountType:    String? = null,
    val discountValue:   Long? = null,
    val campaignType:    String? = null,
    val code:            String? = null,
    val hasCode:         Boolean?= null,
    val shortDescription: String?=null,
    val isGlobal:        Boolean?=null,
    val globalBadgeName: String?=null,
    val companies:       List<String>? =null,
    val cartMinimumRevenue:    String?= null,
    val eligiblePaymentTypes:  String?= null ,
    val eligibleDeliveryProviders:String?= null ,
    val finishDateText:String?= null ,
    val eligibleDeliveryTypes:String? = null
):Parcelable{
    /**
     * Each argument lands in its slot of the 25-argument primary constructor. Every field not
     * taken here stays null, including identifier, name, code, isGlobal and companies.
     */
    constructor(
        id: Long,
        startDate: Date?,
        finishDate: Date?,
        userDescription: String?,
        description: String?,
        details: String?,
        discountValue: Long?,
        hasCode:Boolean?,
        companyId: Int
    ) : this(
        companyId,
        id,
        startDate,
        finishDate,
        null,null,
        userDescription,
        description,
        null,null,details,null,
        discountValue,
        null,
        null, hasCode,
        null,null, null,
        null,null,null,null,null,null)

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents() = 0

    /**
     * Writes fields in declaration order. Dates use Java serialization, so a null Date is written
     * as null and read back as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(companyId)
        writeLong(id)
        writeSerializable(startDate)
        writeSerializable(finishDate)
        writeString(identifier)
        writeString(name)
        writeString(userDescription)
        writeString(description)
        writeString(actionDescription)
        writeString(actionUrl)
        writeString(details)
        writeString(discountType)

        // Nullable values are preceded by a presence flag (0 = null, 1 = value follows)
        discountValue?. let{
            writeInt(1)
            writeLong(discountValue)
        } ?: writeInt(0)

        writeString(campaignType)
        writeString(code)
        // A present Boolean takes two ints: false is 1 then 0, and true is 1 then 1. A null
        // Boolean is a single 0.
        hasCode?.let {
            writeInt(1)
            writeInt(if (it) 1 else 0)
        } ?: writeInt(0)
        writeString(shortDescription)
        isGlobal?.let {
            writeInt(1)
            writeInt(if (it) 1 else 0)
        } ?: writeInt(0)
        writeString(globalBadgeName)
        // A null list is written with length -1, which createStringArrayList reads back as null.
        writeStringList(companies)
        writeString(cartMinimumRevenue)
        writeString(eligiblePaymentTypes)
        writeString(eligibleDeliveryProviders)
        writeString(finishDateText)
        writeString(eligibleDeliveryTypes)
    }

    /**
     * Naming the companion CREATOR gives the static CREATOR field that Android looks up to rebuild
     * parcelled instances.
     */
    companion object CREATOR : Parcelable.Creator<PickUpStoreCompanyCoupon> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            // Reads arguments in write order. Each when reads the flag first and reads the value
            // only when the flag is not 0, so a null field uses one int and a present one uses two
            // or three.
            PickUpStoreCompanyCoupon(
                readInt(),
                readLong(),
                readSerializable() as Date?,
                readSerializable() as Date?,
                readString(),
                readString(),
                readString(),
                readString(),
                readString(),
                readString(),
                readString(),
                readString(),
                when (readInt()) { 0 -> null; else -> readLong()},
                readString(),
                readString(),
                when (readInt()) { 0 -> null; else -> readInt() != 0 },
                readString(),
                when (readInt()) { 0 -> null; else -> readInt() != 0 },
                readString(),
                createStringArrayList(),
                readString(),
                readString(),
                readString(),
                readString(),
                readString()
            )
        }

        /**
         * Supplies typed, null-filled arrays for parcelling arrays of coupons.
         */
        override fun newArray(size: Int) = arrayOfNulls<PickUpStoreCompanyCoupon>(size)
    }

}

/**
 * Fields the coupon lacks get fixed placeholders: empty strings, 0L IDs and a blank status. A
 * missing finishDate becomes the current time through Date(). discountValue is narrowed with
 * toInt, so 150L gives 150, but values above Int.MAX_VALUE keep only their low 32 bits.
 */
fun PickUpStoreCompanyCoupon.toInboxResponse() = InboxResponse(
    id = this.id,
    companyId = this.companyId,
    callToActionUrl = "",
    callToActionUrlWithHost = "",
    imageUrl = "",
    referrerEventId = 0L,
    finishDate = this.finishDate ?: Date(),
    name = this.name.orEmpty(),
    userDescription = this.userDescription,
    description = this.description,
    actionDescription = this.actionDescription,
    discountType = this.discountType.orEmpty(),
    discountValue = this.discountValue?.toInt() ?: 0,
    campaignType = this.campaignType.orEmpty(),
    targetObjectId = 0L,
    targetObjectType = "",
    status = "",
    details = this.details.orEmpty(),
    actionUrl = this.actionUrl,
    hasCode = this.hasCode.orFalse(),
    code = this.code,
    shortDescription = this.shortDescription,
    cartMinimumRevenue = this.cartMinimumRevenue,
    isGlobal = this.isGlobal.orFalse(),
    globalBadgeName = this.globalBadgeName,
    eligiblePaymentTypes = this.eligiblePaymentTypes,
    eligibleDeliveryProviders = this.eligibleDeliveryProviders,
    eligibleDeliveryTypes = this.eligibleDeliveryTypes,
    finishDateText = this.finishDateText,
    companies = this.companies,
    startDate = this.startDate,
)
