/*
 * Models one inbox entry and lets it travel between Android components as a Parcelable. Helpers
 * turn lastUpdatedAt into display text, returned as UiResult values: a relative age for the item
 * row and a day label for the section header. writeToParcel and Creator.createFromParcel must keep
 * the same field order. Nullable numbers are encoded as a presence flag followed by the value.
 */
package com.branotra.sm.data.model.response.inbox

import android.os.Parcel
import android.os.Parcelable

import com.branotra.sm.data.CompanyStore
import com.branotra.sm.util.ParameterizedResource
import com.branotra.sm.util.Resource
import com.branotra.sm.util.StringValue
import com.branotra.sm.util.UiResult

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Objects

import app.resources.StringResources

class RestInboxResponse (
    var id: Long,
    var lastUpdatedAt: Date,
    var finishDate: Date?,
    val companyId: Int,
    val callToActionUrl: String,
    val callToActionUrlWithHost: String?,
    var name: String,
    var description: String?,
    val targetObjectId: Long,
    val targetObjectType: String,
    var status: String,
    var discountType: String?,
    var discountValue: Int?,
    val referrerEventId: Long?,
    val code: String?,
    var cartMinimumRevenue: String? = null,
    val isGlobal: Boolean = false,
    val globalBadgeName: String? = null
) : Parcelable {

    fun getCompanyType() = CompanyStore.CompanyType.fromId(companyId)
    fun getConvertedStartDateForItem() = formatDateForItem(lastUpdatedAt)
    fun getConvertedStartDateForSectionHeader() = formatDateForSectionHeader(lastUpdatedAt)

    /**
     * Only these exact uppercase strings match; any other value or casing yields false.
     */
    fun isCouponOrInstantDiscount() = targetObjectType == "COUPON" || targetObjectType == "INSTANT_DISCOUNT"
    /**
     * A null discountType yields false.
     */
    fun isPercentageDiscount() = discountType == "PERCENTAGE"

    /**
     * Sorts the age of date into buckets. Under 10 minutes gives "now". Under an hour gives whole
     * minutes, for example 1,500,000 ms / 60,000 = 25. Under a day gives truncated hours. Anything
     * older gives the clock time. A future date gives a negative diff and so falls into "now".
     */
    private fun formatDateForItem(date: Date): UiResult {
        val currentTime = Date(System.currentTimeMillis())
        val diff = currentTime.time - date.time

        return when {
            diff < TEN_MINUTES -> Resource(StringResources.now)
            diff < ONE_HOUR -> ParameterizedResource(StringResources.notification_minute_format, diff / ONE_MINUTE)
            diff < ONE_DAY -> ParameterizedResource(StringResources.notification_hour_format, diff / ONE_HOUR)
            else -> {
                // Past one day only HH:mm:ss in the default locale is shown, with no date part.
                val formatter = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
                StringValue(Objects.requireNonNull(formatter.format(date)))
            }
        }
    }

    /**
     * Compares calendar days in the default time zone, not 24-hour spans. An entry from 23:59
     * yesterday gets the yesterday label even when it is only minutes old.
     */
    private fun formatDateForSectionHeader(date: Date): UiResult {
        val today = Calendar.getInstance()
        val target = Calendar.getInstance().apply { timeInMillis = date.time }

        return when {
            isSameDay(today, target) -> {
                Resource(StringResources.today_label)
            }
            // Must run after isSameDay, because isYesterday shifts the today instance back one day
            // in place.
            isYesterday(today, target) -> {
                Resource(StringResources.yesterday_label)
            }
            else -> {
                val formatter = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
                StringValue(Objects.requireNonNull(formatter.format(date)))
            }
        }
    }

    private fun isSameDay(cal1: Calendar, cal2: Calendar): Boolean {
        return cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
                cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH) &&
                cal1.get(Calendar.DAY_OF_MONTH) == cal2.get(Calendar.DAY_OF_MONTH)
    }

    /**
     * apply returns the same instance, so cal1 itself moves back one day. add rolls over month and
     * year boundaries, so March 1 becomes the last day of February.
     */
    private fun isYesterday(cal1: Calendar, cal2: Calendar) : Boolean {
        val c1 = cal1.apply { add(Calendar.DAY_OF_MONTH, -1) }
        return isSameDay(c1, cal2)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order of writes is the wire format and must match the argument order in
     * Creator.createFromParcel exactly. Any added field needs both sides updated.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeSerializable(lastUpdatedAt)
        dest.writeSerializable(finishDate)
        dest.writeInt(companyId)
        dest.writeString(callToActionUrl)
        dest.writeString(callToActionUrlWithHost)
        dest.writeString(name)
        dest.writeString(description)
        dest.writeLong(targetObjectId)
        dest.writeString(targetObjectType)
        dest.writeString(status)
        dest.writeString(discountType)

        // Nullable values are preceded by a presence flag
        if (discountValue == null) {
            // Flag 0 means null. createFromParcel reads the flag and reads the Int only when the
            // flag is non-zero.
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The !! is required because discountValue is a var property, so Kotlin cannot
            // smart-cast it after the null check.
            dest.writeInt(discountValue!!)
        }

        if (referrerEventId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(referrerEventId!!)
        }

        dest.writeString(code)
        dest.writeString(cartMinimumRevenue)
        // The Boolean is stored as the Int 1 or 0 and read back as != 0.
        dest.writeInt(if(isGlobal) 1 else 0)
        dest.writeString(globalBadgeName)
    }

    class Creator : Parcelable.Creator<RestInboxResponse> {
        override fun createFromParcel(source: Parcel): RestInboxResponse {
            // Arguments are read in the order writeToParcel wrote them. The !! calls rely on
            // callToActionUrl, name, targetObjectType and status being non-null properties.
            return RestInboxResponse(
                source.readLong(),
                source.readSerializable() as Date,
                source.readSerializable() as Date?,
                source.readInt(),
                source.readString()!!,
                source.readString(),
                source.readString()!!,
                source.readString(),
                source.readLong(),
                source.readString()!!,
                source.readString()!!,
                source.readString(),
                if (source.readInt() == 0) null else source.readInt(),
                if (source.readInt() == 0) null else source.readLong(),
                source.readString(),
                source.readString(),
                source.readInt() != 0,
                source.readString()
            )
        }

        /**
         * Returns an array of the requested size filled with nulls.
         */
        override fun newArray(size: Int): Array<RestInboxResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Millisecond durations: 86,400,000 is 24 hours, 3,600,000 is one hour, 60,000 is one
         * minute, so TEN_MINUTES is 600,000.
         */
        private const val ONE_DAY = 86400000L
        private const val ONE_HOUR = 3600000L
        private const val ONE_MINUTE = 60000L
        private const val TEN_MINUTES = 10 * ONE_MINUTE

        @JvmField
        val CREATOR: Parcelable.Creator<RestInboxResponse> = Creator()
    }
}
