/*
 * Bundles an optional user, its StateInfo flags and agreement details so they can pass through a
 * Parcel. Each part is preceded by an int marker, 0 for null and 1 for present, and Creator reads
 * each marker before deciding whether to read that part. The companion treats an info as logged in
 * only when its user is non-null.
 */
package com.branotra.sm.data.user.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.branotra.sm.data.model.response.User
import com.branotra.sm.data.user.model.agreement.AgreementInfo
import kotlinx.parcelize.parcelableCreator

@Keep
data class UserInfo(
    val user: User?,
    val stateInfo: StateInfo?,
    val agreementInfo: AgreementInfo?
) : Parcelable {
    /**
     * Builds an info from a user alone; the parcel then gets 0 markers for the null state and
     * agreement.
     */
    constructor(user: User?) : this(user, null, null)

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        if (user == null) {
            writeInt(0)
        } else {
            writeInt(1)
            user.writeToParcel(dest, flags)
        }

        if (stateInfo == null) {
            writeInt(0)
        } else {
            writeInt(1)
            stateInfo.writeToParcel(dest, flags)
        }

        if (agreementInfo == null) {
            writeInt(0)
        } else {
            writeInt(1)
            agreementInfo.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<UserInfo> {
        override fun createFromParcel(source: Parcel) = UserInfo(
            user = if (source.readInt() == 0) {
                null
            } else {
                User.CREATOR.createFromParcel(source)
            },

            stateInfo = if (source.readInt() == 0) {
                null
            } else {
                StateInfo.CREATOR.createFromParcel(source)
            },

            agreementInfo = if (source.readInt() == 0) {
                null
            } else {
                // AgreementInfo's creator is found through parcelize's parcelableCreator rather
                // than a named CREATOR field.
                parcelableCreator<AgreementInfo>().createFromParcel(source)
            }
        )

        override fun newArray(size: Int) = arrayOfNulls<UserInfo?>(size)
    }

    companion object {
        @JvmStatic
        fun UserInfo?.isLoggedIn(): Boolean = this?.user != null

        /** The same check in the call form Kotlin callers use: UserInfo.isLoggedIn(info). */
        @JvmStatic
        @JvmName("isUserLoggedIn")
        fun isLoggedIn(userInfo: UserInfo?): Boolean = userInfo.isLoggedIn()

        @JvmField
        val CREATOR: Parcelable.Creator<UserInfo> = Creator()
    }
}
