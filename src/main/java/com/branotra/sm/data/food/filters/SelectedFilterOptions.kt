/*
 * Holds a set of restaurant filter and sort choices, writes it into an Android Parcel and rebuilds
 * it from one. writeToParcel emits the fields in declaration order, and CREATOR.createFromParcel
 * reads them back in that same order, so the two methods must change together. Each nullable value
 * is prefixed by an int flag, 1 when present and 0 when null, and the value follows only when
 * present. Lists also write their size before their elements.
 */
package com.branotra.sm.data.food.filters

import android.os.Parcel
import android.os.Parcelable
import com.branotra.sm.data.model.response.cart.DeliveryProviderType
import com.branotra.sm.data.model.response.food.AllCuisines
import java.io.Serializable

/**
 * All fields are mutable and default to null or false, so SelectedFilterOptions() has every filter
 * unset.
 */
data class SelectedFilterOptions(
    var query: String? = null,
    var selectedSortRestaurantsOptionsIndex: Int? = null,
    var sortRequestParam: String? = null,
    var onlyOpen: Boolean = false,
    var promotionRestaurant: Boolean = false,
    var restaurantScore: Double? = null,
    var minCartCost: Int? = null,
    var deliveryDuration: Int? = null,
    var selectedCuisines: List<AllCuisines>? = null,
    var selectedFilterPaymentMethods: List<FilterPaymentMethod>? = null,
    var selectedDeliveryProviders: List<DeliveryProviderType>? = null,
    var isMigrosAllDeliveryOptionsSelected: Boolean = false,
    var storeInDistance: Int? = null
) : Parcelable{

    companion object CREATOR : Parcelable.Creator<SelectedFilterOptions> {
        override fun createFromParcel(parcel: Parcel): SelectedFilterOptions {
            // Each argument reads from the parcel in writeToParcel's order. For a nullable field,
            // the flag is read first, and the value is read only when the flag is nonzero. A
            // missing or extra read would shift every later field.
            return SelectedFilterOptions(
                query = parcel.readString(),
                selectedSortRestaurantsOptionsIndex = if (parcel.readInt() == 0) null else parcel.readInt(),
                sortRequestParam = parcel.readString(),
                onlyOpen = parcel.readInt() != 0,
                promotionRestaurant = parcel.readInt() != 0,
                restaurantScore = if (parcel.readInt() == 0) null else parcel.readDouble(),
                minCartCost = if (parcel.readInt() == 0) null else parcel.readInt(),
                deliveryDuration = if (parcel.readInt() == 0) null else parcel.readInt(),
                selectedCuisines = if (parcel.readInt() == 0) null else List(parcel.readInt()) { parcel.readSerializable() as AllCuisines },
                selectedFilterPaymentMethods = if (parcel.readInt() == 0) null else List(parcel.readInt()) { parcel.readSerializable() as FilterPaymentMethod },
                selectedDeliveryProviders = if (parcel.readInt() == 0) null else List(parcel.readInt()) { DeliveryProviderType.valueOf(parcel.readString()!!) },
                isMigrosAllDeliveryOptionsSelected = parcel.readInt() != 0,
                storeInDistance = if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<SelectedFilterOptions?> = arrayOfNulls(size)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString stores null itself, so query and sortRequestParam need no separate flag.
        parcel.writeString(query)
        // Example: index 3 writes 1 and then 3, while null writes only 0, which createFromParcel
        // turns back into null without reading a value.
        parcel.writeInt(selectedSortRestaurantsOptionsIndex?.let { 1 } ?: 0)
        selectedSortRestaurantsOptionsIndex?.let { parcel.writeInt(it) }
        parcel.writeString(sortRequestParam)
        // Booleans are stored as 1 or 0 and read back as true for any nonzero int.
        parcel.writeInt(if (onlyOpen) 1 else 0)
        parcel.writeInt(if (promotionRestaurant) 1 else 0)
        parcel.writeInt(restaurantScore?.let { 1 } ?: 0)
        restaurantScore?.let { parcel.writeDouble(it) }
        parcel.writeInt(minCartCost?.let { 1 } ?: 0)
        minCartCost?.let { parcel.writeInt(it) }
        parcel.writeInt(deliveryDuration?.let { 1 } ?: 0)
        deliveryDuration?.let { parcel.writeInt(it) }
        parcel.writeInt(selectedCuisines?.let { 1 } ?: 0)
        // Writes the size, then each cuisine as a Serializable; createFromParcel builds a list of
        // that size and casts each element back to AllCuisines.
        selectedCuisines?.let { cuisines ->
            parcel.writeInt(cuisines.size)
            cuisines.forEach { cuisine ->
                parcel.writeSerializable(cuisine as Serializable)
            }
        }
        parcel.writeInt(selectedFilterPaymentMethods?.let { 1 } ?: 0)
        selectedFilterPaymentMethods?.let { methods ->
            parcel.writeInt(methods.size)
            methods.forEach { method ->
                parcel.writeSerializable(method as Serializable)
            }
        }
        parcel.writeInt(selectedDeliveryProviders?.let { 1 } ?: 0)
        // Providers are written by enum name and restored with DeliveryProviderType.valueOf, which
        // throws on a name that matches no constant.
        selectedDeliveryProviders?.let { providers ->
            parcel.writeInt(providers.size)
            providers.forEach { provider ->
                parcel.writeString(provider.name)
            }
        }
        parcel.writeInt(if (isMigrosAllDeliveryOptionsSelected) 1 else 0)
        parcel.writeInt(storeInDistance?.let { 1 } ?: 0)
        storeInDistance?.let { parcel.writeInt(it) }
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }
}
