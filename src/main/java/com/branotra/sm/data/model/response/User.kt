/*
 * User holds a member's account data and derives a Money loyalty status from its subscriptions,
 * student flag and CRM status. It is parcelled by hand: writeToParcel and CREATOR.createFromParcel
 * must handle the same fields in the same order, or every later field is read from the wrong
 * bytes. Nullable Booleans and masterId are written as a presence flag followed by the value.
 * myPoints sits outside the primary constructor, so it is not parcelled and is ignored by the
 * generated equals, hashCode and copy.
 */
package com.branotra.sm.data.model.response

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class User(
    val id: Long,
    val firstName: String? = null,
    val lastName: String? = null,
    val email: String,
    val crmStatus: CrmStatus,
    val loyaltySubscriptions: List<String>? = null,
    val gender: String? = null,
    val birthdate: Date? = null,
    val createdAt: Date? = null,
    val phoneNumber: String,
    val unverifiedPhoneNumber: String? = null,
    val isStudent: Boolean,
    val permitEmail: Boolean,
    val permitSms: Boolean,
    val permitCall: Boolean,
    val loyaltyCard: String? = null,
    val loyaltyCardType: String? = null,
    val loyaltyCardVerified: Boolean? = null,
    val phoneNumberVerified: Boolean,
    var showMccMembershipForm: Boolean,
    val masterpassPhoneNumber: String? = null,
    val emailVerified: Boolean? = null,
    val masterId:Long? = null,
    val anonymous:Boolean? = null,
    val registerCrm:Boolean? = null
) : Parcelable {

    /** The member's total Money points as last shown on the account page; not parcelled. */
    var myPoints: String? = null

    /**
     * The order of the checks sets the priority. A student with crmStatus VERIFIED and no
     * MONEY_GOLD subscription gets UNI_MONEY, while the same user holding MONEY_GOLD gets
     * MONEY_GOLD.
     */
    fun getMoneyStatus() = when {
        isSubscribedToMoneyGold() -> UserMoneyStatus.MONEY_GOLD
        isStudent -> UserMoneyStatus.UNI_MONEY
        isUserMoneyMembership() -> UserMoneyStatus.MONEY
        else -> UserMoneyStatus.NONE
    }

    /**
     * The isNullOrEmpty check smart-casts the list so contains can be called on it. A null or
     * empty list gives false. The match is against the enum's string value, not its name.
     */
    fun isSubscribedToMoneyGold() = !loyaltySubscriptions.isNullOrEmpty() && loyaltySubscriptions.contains(
        LoyaltySubscription.MONEY_GOLD.value
    )

    /**
     * Only VERIFIED counts. UNVERIFIED and DELETED make this false, and isUserNotMoneyMembership
     * is false for them too.
     */
    fun isUserMoneyMembership() = crmStatus == CrmStatus.VERIFIED

    fun isUserNotMoneyMembership() = crmStatus == CrmStatus.NONE

    companion object CREATOR : Parcelable.Creator<User> {
        /**
         * Reads must mirror writeToParcel field for field. The !! on email, crmStatus and
         * phoneNumber throws if a null was written for them, and valueOf throws if the stored name
         * is not a CrmStatus constant.
         */
        override fun createFromParcel(parcel: Parcel): User {
            val id = parcel.readLong()
            val firstName = parcel.readString()
            val lastName = parcel.readString()
            val email = parcel.readString()!!
            val crmStatus = CrmStatus.valueOf(parcel.readString()!!)
            // Yields null when a null list was written, which keeps loyaltySubscriptions null
            // rather than empty.
            val subscriptionList = parcel.createStringArrayList()
            val gender = parcel.readString()
            // Dates travel as serialized objects, and a null written by writeSerializable comes
            // back as null.
            val birthdate = parcel.readSerializable() as Date?
            val createdAt = parcel.readSerializable() as Date?
            val phoneNumber = parcel.readString()!!
            val unverifiedPhoneNumber = parcel.readString()
            val isStudent = parcel.readInt() != 0
            val permitEmail = parcel.readInt() != 0
            val permitSms = parcel.readInt() != 0
            val permitCall = parcel.readInt() != 0
            val loyaltyCard = parcel.readString()
            val loyaltyCardType = parcel.readString()
            // The second int is read only when the flag is nonzero. For example, true arrives as 1
            // then 1, false as 1 then 0, and null as a single 0.
            val loyaltyCardVerified = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val phoneNumberVerified = parcel.readInt() != 0
            val showMccMembershipForm = parcel.readInt() != 0
            val masterpassPhoneNumber = parcel.readString()
            val emailVerified = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            // The same flag scheme, but the value after a nonzero flag is a long.
            val masterId = if(parcel.readInt() == 0) null else parcel.readLong()
            val anonymous = if(parcel.readInt() == 0) null else parcel.readInt() != 0
            val registerCrm = if(parcel.readInt() == 0) null else parcel.readInt() != 0
            return User(
                id,
                firstName,
                lastName,
                email,
                crmStatus,
                subscriptionList,
                gender,
                birthdate,
                createdAt,
                phoneNumber,
                unverifiedPhoneNumber,
                isStudent,
                permitEmail,
                permitSms,
                permitCall,
                loyaltyCard,
                loyaltyCardType,
                loyaltyCardVerified,
                phoneNumberVerified,
                showMccMembershipForm,
                masterpassPhoneNumber,
                emailVerified,
                masterId,
                anonymous,
                registerCrm
            )
        }

        override fun newArray(size: Int): Array<User?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Any new field has to be added here and in createFromParcel at the same position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(firstName)
        dest.writeString(lastName)
        dest.writeString(email)
        // The enum's name is written, not its value, because createFromParcel restores it with
        // valueOf.
        dest.writeString(crmStatus.name)
        dest.writeStringList(loyaltySubscriptions)
        dest.writeString(gender)
        dest.writeSerializable(birthdate)
        dest.writeSerializable(createdAt)
        dest.writeString(phoneNumber)
        dest.writeString(unverifiedPhoneNumber)
        dest.writeInt(if (isStudent) 1 else 0)
        dest.writeInt(if (permitEmail) 1 else 0)
        dest.writeInt(if (permitSms) 1 else 0)
        dest.writeInt(if (permitCall) 1 else 0)
        dest.writeString(loyaltyCard)
        dest.writeString(loyaltyCardType)
        // Nullable values are written as a presence flag followed by the value
        if (loyaltyCardVerified == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(if (loyaltyCardVerified) 1 else 0)
        }
        dest.writeInt(if (phoneNumberVerified) 1 else 0)
        dest.writeInt(if (showMccMembershipForm) 1 else 0)
        dest.writeString(masterpassPhoneNumber)
        if (emailVerified == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(if (emailVerified) 1 else 0)
        }
        if (masterId == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeLong(masterId)
        }
        if (anonymous == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(if (anonymous) 1 else 0)
        }
        if (registerCrm == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(if (registerCrm) 1 else 0)
        }
    }

    /**
     * moneyEventValue is the string tied to each status, and NONE carries "false" rather than a
     * name.
     */
    enum class UserMoneyStatus(val moneyEventValue: String) {
        NONE("false"),
        MONEY("money"),
        UNI_MONEY("unimoney"),
        MONEY_GOLD("moneygold")
    }

    enum class LoyaltySubscription(val value: String) {
        MONEY_GOLD("MONEY_GOLD")
    }

    enum class CrmStatus(val value: String) {
        NONE("NONE"),
        UNVERIFIED("UNVERIFIED"),
        VERIFIED("VERIFIED"),
        DELETED("DELETED")
    }
}
