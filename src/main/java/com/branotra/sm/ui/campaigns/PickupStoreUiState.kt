/*
 * Parcelable UI state wrapping an optional list of PickupStoreGeneralModel groups. writeToParcel
 * writes 0 for a null list; otherwise it writes writeListHeader's output and then each group in
 * order. CREATOR treats a leading 0 as null and otherwise reads a count and that many groups.
 */
package com.branotra.sm.ui.campaigns

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Stable
import app.util3.writeListHeader

@Stable
data class PickupStoreUiState(
    val campaignGeneralList: ArrayList<PickupStoreGeneralModel>?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PickupStoreUiState> {
            // A leading 0 means the list was written as null; otherwise a count follows.
            override fun createFromParcel(parcel: Parcel): PickupStoreUiState {
                if (parcel.readInt() == 0) return PickupStoreUiState(null)
                val modelCount = parcel.readInt()
                val models = ArrayList<PickupStoreGeneralModel>(modelCount)
                // Each group reads its own id, title and coupons, moving the shared parcel
                // position forward.
                for (i in 0 until modelCount) models.add(PickupStoreGeneralModel.CREATOR.createFromParcel(parcel))
                return PickupStoreUiState(models)
            }

            override fun newArray(size: Int): Array<PickupStoreUiState?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val list = campaignGeneralList
        if (list == null) {
            parcel.writeInt(0)
        } else {
            // The groups are written right after the header, in the order of the iterator it
            // returns.
            val valueIterator: Iterator<*> = writeListHeader(parcel, list, 1)
            while (valueIterator.hasNext()) {
                (valueIterator.next() as PickupStoreGeneralModel).writeToParcel(parcel, flags)
            }
        }
    }
}
