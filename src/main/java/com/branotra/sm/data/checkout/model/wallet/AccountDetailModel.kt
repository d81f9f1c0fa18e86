/*
 * Holds one account's number, balance and type, and makes it Parcelable by hand. writeToParcel and
 * Creator.createFromParcel must use the same order: the number string, a flag and the balance int,
 * then a flag and the type's enum name. CREATOR is a JvmField so Android can find it under that
 * static name.
 */
package com.branotra.sm.data.checkout.model.wallet

import android.os.Parcel
import android.os.Parcelable

data class AccountDetailModel(
    val accountNumber: String?,
    val balance: Int?,
    val accountType: AccountType?
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(accountNumber)
        // A leading flag marks whether the nullable value follows
        if (balance == null)
            writeInt(0)
        else {
            writeInt(1)
            writeInt(balance)
        }
        if (accountType == null)
            writeInt(0)
        else {
            writeInt(1)
            // The type is written by name, and valueOf throws on read if no constant has that
            // name.
            writeString(accountType.name)
        }
    }

    class Creator : Parcelable.Creator<AccountDetailModel> {
        override fun createFromParcel(parcel: Parcel): AccountDetailModel = with(parcel) {
            // Arguments are evaluated in the order written, which matches the write order. A
            // balance of 5 is read as flag 1 then 5, while a null balance is read as flag 0 alone.
            AccountDetailModel(
                accountNumber = readString(),
                balance = if (readInt() != 0) readInt() else null,
                accountType = if (readInt() != 0) AccountType.valueOf(readString()!!) else null
            )
        }

        override fun newArray(size: Int): Array<AccountDetailModel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountDetailModel> = Creator()
    }
}
