/*
 * Pairs an issue status with a timestamp and makes the pair Parcelable. The status travels as its
 * enum name and the Date as a Serializable, written and read in that order.
 */
package com.branotra.sm.data.model.response.order

import android.os.Parcel
import android.os.Parcelable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

data class OrderIssueInfo(
    val status: OrderIssueStatus,
    val date: Date
) : Parcelable {

    /**
     * Each read builds a new formatter, giving day.month.year and 24-hour time in the current
     * default locale and time zone.
     */
    val formattedDate: String
        get() = SimpleDateFormat("dd.MM.yyyy, HH:mm", Locale.getDefault()).format(date)

    class Creator : Parcelable.Creator<OrderIssueInfo> {
        override fun createFromParcel(parcel: Parcel): OrderIssueInfo {
            return OrderIssueInfo(
                OrderIssueStatus.valueOf(parcel.readString()!!),
                parcel.readSerializable() as Date
            )
        }

        override fun newArray(size: Int): Array<OrderIssueInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderIssueInfo> = Creator()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status.name)
        parcel.writeSerializable(date)
    }

    override fun describeContents(): Int {
        return 0
    }
}
