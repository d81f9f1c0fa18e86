/*
 * Holds a wallet's per-account details and its total balance, and writes them to a Parcel by hand.
 * The list goes first: a presence flag, its size, then each entry with its own flag, with each
 * entry written and read by AccountDetailModel's own code. The total follows with its flag.
 * createFromParcel reads in the same order, so a change to either side must be made on the other
 * too.
 */
package com.branotra.sm.data.checkout.model.wallet

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class WalletBalanceDetailResponse(
    val accountDetailList: List<AccountDetailModel?>?,
    val totalBalance: Int?
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // List: presence flag, size, then a presence flag before each element
        if (accountDetailList == null)
            writeInt(0)
        else {
            writeInt(1)
            writeInt(accountDetailList.size)
            for (model in accountDetailList) {
                if (model == null)
                    writeInt(0)
                else {
                    writeInt(1)
                    // The entry's fields are written inline with no class tag, which is why the
                    // reader calls AccountDetailModel.CREATOR directly.
                    model.writeToParcel(dest, flags)
                }
            }
        }
        if (totalBalance == null)
            writeInt(0)
        else {
            writeInt(1)
            writeInt(totalBalance)
        }
    }

    class Creator : Parcelable.Creator<WalletBalanceDetailResponse> {
        override fun createFromParcel(parcel: Parcel): WalletBalanceDetailResponse = with(parcel) {
            WalletBalanceDetailResponse(
                accountDetailList = if (readInt() != 0) {
                    // Example: list [A, null] with a null total is written as the ints 1, 2, 1,
                    // then A's fields, then 0 and 0. Reading it gives size 2 and rebuilds [A,
                    // null].
                    val size = readInt()
                    val list = ArrayList<AccountDetailModel?>(size)
                    for (i in 0 until size) {
                        list.add(if (readInt() != 0) AccountDetailModel.CREATOR.createFromParcel(parcel) else null)
                    }
                    list
                } else null,
                totalBalance = if (readInt() != 0) readInt() else null
            )
        }

        override fun newArray(size: Int): Array<WalletBalanceDetailResponse?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WalletBalanceDetailResponse> = Creator()
    }
}
