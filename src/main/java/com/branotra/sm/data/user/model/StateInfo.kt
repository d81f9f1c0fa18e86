/*
 * Carries three on/off flags and lets them pass through an Android Parcel. Each flag is written as
 * an int, 1 or 0, and Creator reads them back, treating any non-zero int as true.
 */
package com.branotra.sm.data.user.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class StateInfo(
    val showEmailVerificationReminder: Boolean,
    val showLocationPermissionRequest: Boolean,
    val showAgreementAcceptReminder: Boolean
) : Parcelable {
    override fun describeContents() = 0

    /**
     * The write order here must match the read order in createFromParcel, or the flags come back
     * swapped.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(if (showEmailVerificationReminder) 1 else 0)
        writeInt(if (showLocationPermissionRequest) 1 else 0)
        writeInt(if (showAgreementAcceptReminder) 1 else 0)
    }

    class Creator : Parcelable.Creator<StateInfo> {
        override fun createFromParcel(source: Parcel) = StateInfo(
            showEmailVerificationReminder = source.readInt() != 0,
            showLocationPermissionRequest = source.readInt() != 0,
            showAgreementAcceptReminder = source.readInt() != 0
        )

        override fun newArray(size: Int) = arrayOfNulls<StateInfo?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StateInfo> = Creator()
    }
}
