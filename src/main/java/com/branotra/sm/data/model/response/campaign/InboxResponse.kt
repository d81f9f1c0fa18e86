/*
 * Holds one campaign inbox entry with its dates, discount, target, eligibility and code fields,
 * and passes it between Android components as a hand-written Parcelable. Several getters format
 * the finish and start dates into display strings each time they are read. companyType maps
 * companyId through CompanyStore.CompanyType.fromId. writeToParcel and CREATOR.createFromParcel
 * must handle the same fields in the same order, so adding, removing or reordering a constructor
 * parameter needs the same change in both.
 */
package com.branotra.sm.data.model.response.campaign

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.util.ext.formatDateTurkish
import java.text.SimpleDateFormat
import java.util.Date

class InboxResponse(
    var id: Long,
    val companyId: Int,
    val callToActionUrl: String,
    val callToActionUrlWithHost: String,
    val imageUrl: String,
    val referrerEventId: Long,
    var finishDate: Date,
    var name: String,
    val userDescription: String?,
    var description: String?,
    val actionDescription: String?,
    var discountType: String,
    var discountValue: Int,
    var campaignType: String,
    val targetObjectId: Long,
    val targetObjectType: String,
    var status: String,
    var details: String,
    val actionUrl: String?,
    val hasCode: Boolean,
    val code: String?,
    val shortDescription: String? = null,
    var cartMinimumRevenue: String? = null,
    val isGlobal: Boolean = false,
    val globalBadgeName: String? = null,
    var eligiblePaymentTypes: String? = null,
    var eligibleDeliveryProviders: String? = null,
    var eligibleDeliveryTypes: String? = null,
    val finishDateText: String? = null,
    val companies: List<String>? = null,
    val startDate: Date? = null
) :
    Parcelable {

    /**
     * Company type resolved from companyId
     *
     * @return value
     */
    val companyType: CompanyStore.CompanyType?
        get() = CompanyStore.CompanyType.fromId(companyId)

    /**
     * Stays null when startDate is null; otherwise it hands the date to formatDateTurkish with a
     * day, full month name and four-digit year pattern.
     */
    val convertedStartDateWithMonthNames: String?
        get() {
            return startDate?.let { startDate ->
                startDate.formatDateTurkish(pattern = "dd MMMM yyyy")
            }
        }

    /**
     *  format date as dd.MM.yyyy
     *
     *  @return convertedDate
     */
    val convertedFinishDate: String
        @SuppressLint("SimpleDateFormat")
        get() {
            // A new SimpleDateFormat is built on each read, using the device's default locale and
            // time zone, and yields two-digit day, two-digit month and four-digit year separated
            // by dots.
            return SimpleDateFormat("dd.MM.yyyy").format(finishDate).toString()
        }

    val convertedFinishDateWithMonthNames: String
        get() =
            finishDate.formatDateTurkish("dd MMMM yyyy")

    /**
     * Exact, case-sensitive comparison, so any other discountType value, including lowercase text,
     * counts as not a percentage.
     */
    fun isPercentageDiscount(): Boolean = discountType == "PERCENTAGE"

    /**
     * Recomputed from finishDate on every access and never cached.
     */
    val inboxActionDescription: String
        get() {
            return convertDateFormat()
        }

    @SuppressLint("SimpleDateFormat")
    private fun convertDateFormat(): String {
        // The suffix is fixed Turkish text appended to the dotted date, and finishDate is not
        // compared with the current time here.
        return SimpleDateFormat("dd.MM.yyyy").format(finishDate) + " tarihinde süresi doldu."
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each write here has a matching read in createFromParcel at the same position, because a
     * Parcel holds no field names and is read back strictly in sequence.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeInt(companyId)
        dest.writeString(callToActionUrl)
        dest.writeString(callToActionUrlWithHost)
        dest.writeString(imageUrl)
        dest.writeLong(referrerEventId)
        // Dates go in through Java serialization, which is why the reader casts the result of
        // readSerializable back to Date.
        dest.writeSerializable(finishDate)
        dest.writeString(name)
        dest.writeString(userDescription)
        dest.writeString(description)
        dest.writeString(actionDescription)
        dest.writeString(discountType)
        dest.writeInt(discountValue)
        dest.writeString(campaignType)
        dest.writeLong(targetObjectId)
        dest.writeString(targetObjectType)
        dest.writeString(status)
        dest.writeString(details)
        dest.writeString(actionUrl)
        // Booleans are stored as int 1 or 0, and the reader turns them back with != 0.
        dest.writeInt(if (hasCode) 1 else 0)
        dest.writeString(code)
        dest.writeString(shortDescription)
        dest.writeString(cartMinimumRevenue)
        dest.writeInt(if (isGlobal) 1 else 0)
        dest.writeString(globalBadgeName)
        dest.writeString(eligiblePaymentTypes)
        dest.writeString(eligibleDeliveryProviders)
        dest.writeString(eligibleDeliveryTypes)
        dest.writeString(finishDateText)
        // Android's writeStringList records a null list differently from an empty one, and
        // createStringArrayList gives that null back.
        dest.writeStringList(companies)
        dest.writeSerializable(startDate)
    }

    companion object CREATOR : Parcelable.Creator<InboxResponse> {
        override fun createFromParcel(parcel: Parcel): InboxResponse {
            // Arguments are read in constructor order. Non-null String parameters use !!, so a
            // Parcel holding null in one of those slots fails with a NullPointerException.
            return InboxResponse(
                parcel.readLong(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readSerializable() as Date,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.readSerializable() as Date?
            )
        }

        /**
         * Required by Parcelable.Creator so the framework can allocate typed arrays, which start
         * filled with nulls.
         */
        override fun newArray(size: Int): Array<InboxResponse?> {
            return arrayOfNulls(size)
        }
    }

}
