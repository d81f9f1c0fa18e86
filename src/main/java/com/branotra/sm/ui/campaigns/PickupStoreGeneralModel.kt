/*
 * Parcelable value holding a title, an id and a list of pick-up store coupons. writeToParcel
 * writes the id, the title, the coupon count and then each coupon in order. CREATOR reads them
 * back in exactly that order, so the two methods must change together. equals, hashCode and
 * toString are written out by hand over the same three fields.
 */
package com.branotra.sm.ui.campaigns

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Stable
import com.branotra.sm.data.model.response.pickupstore.PickUpStoreCompanyCoupon

@Stable
data class PickupStoreGeneralModel(
    val title: String,
    val id: Int,
    val campaignList: List<PickUpStoreCompanyCoupon>
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PickupStoreGeneralModel> {
            // id comes before title in the parcel but is passed second.
            override fun createFromParcel(parcel: Parcel): PickupStoreGeneralModel {
                val id = parcel.readInt()
                // The !! throws if a null string is read here; writeToParcel writes the non-null
                // title at this position.
                val title = parcel.readString()!!
                val couponCount = parcel.readInt()
                // Presized to the count read just before; each coupon reads its own bytes, moving
                // the shared parcel position forward.
                val coupons = ArrayList<PickUpStoreCompanyCoupon>(couponCount)
                for (i in 0 until couponCount) coupons.add(PickUpStoreCompanyCoupon.CREATOR.createFromParcel(parcel))
                return PickupStoreGeneralModel(title, id, coupons)
            }

            override fun newArray(size: Int): Array<PickupStoreGeneralModel?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        // The same instance is equal at once; any other object must be a PickupStoreGeneralModel
        // whose id, title and list all match.
        if (this !== other) {
            if (other is PickupStoreGeneralModel) {
                if (id == other.id && title == other.title && campaignList == other.campaignList) {
                    return true
                }
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // For example, id 2, title hash h and list hash L give (2 * 31 + h) * 31 + L.
        val titleHash = (id.hashCode() * 31 + title.hashCode()) * 31
        return campaignList.hashCode() + titleHash
    }

    override fun toString(): String {
        val builder = StringBuilder("PickupStoreGeneralModel(id=").append(id).append(", title=").append(title)
            .append(", campaignList=")
        return builder.append(campaignList).append(")").toString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(this.id)
        parcel.writeString(this.title)
        // The count comes before the coupons so that createFromParcel knows how many to read.
        parcel.writeInt(campaignList.size)
        val valueIterator = campaignList.iterator()
        while (valueIterator.hasNext()) {
            (valueIterator.next() as PickUpStoreCompanyCoupon).writeToParcel(parcel, flags)
        }
    }
}
