/*
 * Carries user profile fields and consent choices across Parcel boundaries, and every field may be
 * null. writeToParcel and CREATOR.createFromParcel must list the fields in the same order. otpCode
 * is the only var, so it can be set after the object is built.
 */
package com.branotra.sm.data.model.response

import android.os.Parcel
import android.os.Parcelable

data class UpdateUserModel(
    val firstName: String? = null,
    val lastName: String? = null,
    val gender: String? = null,
    val phoneNumber: String? = null,
    val birthDate: String? = null,
    val permitCrmContact: Boolean? = null,
    val acceptedAgreements: List<String>? = null,
    var otpCode: String? = null,
    val email: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(gender)
        parcel.writeString(phoneNumber)
        parcel.writeString(birthDate)
        // A null value writes one int (0), and a set value writes two (1, then 1 for true or 0 for
        // false), so null stays distinct from false.
        permitCrmContact?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: run {
            parcel.writeInt(0)
        }
        // A null list is written as null and read back as null, and a non-null list comes back as
        // an ArrayList.
        parcel.writeStringList(acceptedAgreements)
        parcel.writeString(otpCode)
        parcel.writeString(email)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpdateUserModel> = object : Parcelable.Creator<UpdateUserModel> {
            override fun createFromParcel(parcel: Parcel): UpdateUserModel {
                // The fields are read in write order, and the Boolean is rebuilt by reading the
                // flag and then comparing the stored int with 0.
                return UpdateUserModel(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                    parcel.createStringArrayList(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<UpdateUserModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
