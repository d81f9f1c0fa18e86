/*
 * Wraps a single shopping-list payload as a campaign whose link type is fixed to SHOPPING_LIST. It
 * passes through Android Parcels by serializing that payload whole.
 */
package com.branotra.sm.data.model.response.campaign

import android.os.Parcel
import android.os.Parcelable
import com.branotra.sm.data.model.response.product.ShoppingListInfo
import java.io.Serializable

data class ShoppingListCampaign(
    var shoppingList: ShoppingListInfo? = null
) : BaseCampaign(linkType = CampaignLinkType.SHOPPING_LIST), Serializable, Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only the shopping list goes into the parcel; the link type is restored by the base
        // constructor argument when the object is rebuilt.
        parcel.writeSerializable(shoppingList)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShoppingListCampaign> {
        override fun createFromParcel(parcel: Parcel): ShoppingListCampaign {
            // Reads back the single value written above, so a null list round-trips as null.
            return ShoppingListCampaign(parcel.readSerializable() as ShoppingListInfo?)
        }

        override fun newArray(size: Int): Array<ShoppingListCampaign?> {
            return arrayOfNulls(size)
        }
    }
}
