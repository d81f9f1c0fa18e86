/*
 * Holds one restaurant's listing data and carries it across Android Parcel boundaries through
 * hand-written serialization. writeToParcel emits every field in a fixed order, and
 * CREATOR.createFromParcel reads the same values back in that same order, so any field added,
 * removed or reordered must change in both methods together. Lists carry a size before their
 * elements, and the two enums travel by constant name. Most nested values use their own parcel
 * methods, while AllCuisines goes through Java serialization.
 */
package com.branotra.sm.data.model

import android.os.Parcel
import android.os.Parcelable
import com.branotra.sm.data.food.restaurantdetail.RatingModel
import com.branotra.sm.data.food.restaurantdetail.RestaurantStatus
import com.branotra.sm.data.model.response.food.AllCuisines
import com.branotra.sm.data.model.response.food.DeliveryDuration
import com.branotra.sm.data.model.response.food.RestaurantBadges
import com.branotra.sm.data.model.response.foodsearch.search.SpecialBadge
import kotlinx.parcelize.parcelableCreator

/**
 * createFromParcel builds this class with positional arguments, so the order of these parameters
 * must match the order of that call.
 */
data class RestaurantModel(
    val id: Long,
    val storeGroupId: Long?,
    val title: String?,
    val description: String?,
    val logoUrl: String?,
    val allBadges: List<RestaurantBadges>?,
    val coverImageUrl: String?,
    val category: String,
    val rating: RatingModel?,
    val speedRating: RatingModel?,
    val tasteRating: RatingModel?,
    val serviceRating: RatingModel?,
    val commentCount: String?,
    val isFavorite: Boolean,
    val isSuperRestaurant: Boolean,
    val isAddictive: Boolean,
    val isFromAdTech: Boolean,
    val specialBadges: List<SpecialBadge>?,
    val status: RestaurantStatus?,
    val statusMessage: String?,
    val minimumAmountShortText: String?,
    val minimumAmountLongText: String?,
    val deliveryModel: List<DeliveryDuration>?,
    val nextOpeningTime: String?,
    val listName: String?,
    val listId: String?,
    val slug: String?,
    val isCuisineList: Boolean?,
    val restaurantCount: Int?,
    val sortingType: String?,
    val isScrollLoad: Boolean? = false,
    val totalRestaurantsLoaded: Int?,
    val isPromotedByCPC: Boolean = false,
    val isStarDrawer: Boolean = false,
    val index: Int? = null,
    val cuisines: List<AllCuisines>? = null
) : Parcelable {
    /**
     * A null status gives false, the same as any status other than OPEN.
     */
    val isOpen: Boolean
        get() = status == RestaurantStatus.OPEN

    // Nullable values are preceded by a presence flag (0 = null, 1 = present).
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // id is a non-null Long, so it has no presence flag, and createFromParcel reads it first
        // with readLong.
        parcel.writeLong(id)
        if (storeGroupId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(storeGroupId)
        }
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(logoUrl)
        if (allBadges == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size follows the flag so the reader can loop the right number of times. An empty
            // list writes 1 then 0, while null writes only 0, so the reader can tell the two cases
            // apart.
            parcel.writeInt(allBadges.size)
            allBadges.forEach { badge ->
                badge.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(coverImageUrl)
        // category is non-null and has no flag. The reader asserts it with !!, so a null read at
        // this position throws.
        parcel.writeString(category)
        if (rating == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            rating.writeToParcel(parcel, flags)
        }
        if (speedRating == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            speedRating.writeToParcel(parcel, flags)
        }
        if (tasteRating == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            tasteRating.writeToParcel(parcel, flags)
        }
        if (serviceRating == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            serviceRating.writeToParcel(parcel, flags)
        }
        parcel.writeString(commentCount)
        // Non-null Booleans are written as a single int, 1 for true and 0 for false. The reader
        // maps any non-zero value back to true.
        parcel.writeInt(if (isFavorite) 1 else 0)
        parcel.writeInt(if (isSuperRestaurant) 1 else 0)
        parcel.writeInt(if (isAddictive) 1 else 0)
        parcel.writeInt(if (isFromAdTech) 1 else 0)
        if (specialBadges == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(specialBadges.size)
            specialBadges.forEach { badge ->
                parcel.writeString(badge.name)
            }
        }
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The status is written by name and restored with RestaurantStatus.valueOf.
            parcel.writeString(status.name)
        }
        parcel.writeString(statusMessage)
        parcel.writeString(minimumAmountShortText)
        parcel.writeString(minimumAmountLongText)
        if (deliveryModel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(deliveryModel.size)
            deliveryModel.forEach { duration ->
                duration.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(nextOpeningTime)
        parcel.writeString(listName)
        parcel.writeString(listId)
        parcel.writeString(slug)
        if (isCuisineList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A nullable Boolean takes two ints. false writes 1 then 0, true writes 1 then 1, and
            // null writes only 0.
            parcel.writeInt(if (isCuisineList) 1 else 0)
        }
        if (restaurantCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(restaurantCount)
        }
        parcel.writeString(sortingType)
        if (isScrollLoad == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isScrollLoad) 1 else 0)
        }
        if (totalRestaurantsLoaded == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalRestaurantsLoaded)
        }
        parcel.writeInt(if (isPromotedByCPC) 1 else 0)
        parcel.writeInt(if (isStarDrawer) 1 else 0)
        if (index == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(index)
        }
        if (cuisines == null) {
            parcel.writeInt(0)
            // cuisines is the last field, so a null list ends the output right after its flag and
            // nothing else is written.
            return
        }
        parcel.writeInt(1)
        parcel.writeInt(cuisines.size)
        cuisines.forEach { cuisine ->
            parcel.writeSerializable(cuisine)
        }
    }

    /**
     * 0 means no special contents, such as file descriptors, are reported for this object.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a static CREATOR field on Parcelable classes. Naming the companion object
     * CREATOR makes Kotlin emit that static field.
     */
    companion object CREATOR : Parcelable.Creator<RestaurantModel> {
        override fun createFromParcel(parcel: Parcel): RestaurantModel {
            val id = parcel.readLong()
            // Each read here must consume exactly what the matching write produced. A flag read
            // one position off shifts every later read and yields garbage or an exception.
            val storeGroupId = if (parcel.readInt() == 0) null else parcel.readLong()
            val title = parcel.readString()
            val description = parcel.readString()
            val logoUrl = parcel.readString()
            val allBadges = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                // The capacity comes from the size that was written, and repeat reads exactly that
                // many elements.
                ArrayList<RestaurantBadges>(size).apply {
                    repeat(size) {
                        // The nested creator reads the bytes that RestaurantBadges.writeToParcel
                        // wrote. That only works if its read and write stay symmetric.
                        add(RestaurantBadges.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            val coverImageUrl = parcel.readString()
            val category = parcel.readString()!!
            // parcelableCreator from kotlinx.parcelize resolves the Creator of RatingModel. It
            // reads what rating.writeToParcel produced after the flag.
            val rating = if (parcel.readInt() == 0) null else parcelableCreator<RatingModel>().createFromParcel(parcel)
            val speedRating = if (parcel.readInt() == 0) null else parcelableCreator<RatingModel>().createFromParcel(parcel)
            val tasteRating = if (parcel.readInt() == 0) null else parcelableCreator<RatingModel>().createFromParcel(parcel)
            val serviceRating = if (parcel.readInt() == 0) null else parcelableCreator<RatingModel>().createFromParcel(parcel)
            val commentCount = parcel.readString()
            val isFavorite = parcel.readInt() != 0
            val isSuperRestaurant = parcel.readInt() != 0
            val isAddictive = parcel.readInt() != 0
            val isFromAdTech = parcel.readInt() != 0
            val specialBadges = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                ArrayList<SpecialBadge>(size).apply {
                    repeat(size) {
                        // valueOf throws IllegalArgumentException if the stored name matches no
                        // SpecialBadge constant.
                        add(SpecialBadge.valueOf(parcel.readString()!!))
                    }
                }
            }
            val status = if (parcel.readInt() == 0) null else RestaurantStatus.valueOf(parcel.readString()!!)
            val statusMessage = parcel.readString()
            val minimumAmountShortText = parcel.readString()
            val minimumAmountLongText = parcel.readString()
            val deliveryModel = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                ArrayList<DeliveryDuration>(size).apply {
                    repeat(size) {
                        add(parcelableCreator<DeliveryDuration>().createFromParcel(parcel))
                    }
                }
            }
            val nextOpeningTime = parcel.readString()
            val listName = parcel.readString()
            val listId = parcel.readString()
            val slug = parcel.readString()
            // The flag is read first. Only when it is 1 is the second int read and turned into a
            // Boolean, which mirrors the two-int write.
            val isCuisineList = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val restaurantCount = if (parcel.readInt() == 0) null else parcel.readInt()
            val sortingType = parcel.readString()
            val isScrollLoad = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val totalRestaurantsLoaded = if (parcel.readInt() == 0) null else parcel.readInt()
            val isPromotedByCPC = parcel.readInt() != 0
            val isStarDrawer = parcel.readInt() != 0
            val index = if (parcel.readInt() == 0) null else parcel.readInt()
            // This read consumes the final block, so nothing written before it may be left unread,
            // or the count and elements come from the wrong offsets.
            val cuisines = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                ArrayList<AllCuisines>(size).apply {
                    repeat(size) {
                        // The cast throws ClassCastException if the deserialized object is not an
                        // AllCuisines.
                        add(parcel.readSerializable() as AllCuisines)
                    }
                }
            }
            // All 36 values are passed by position, so the defaults in the constructor never apply
            // here. For example, a null isScrollLoad stays null rather than becoming false.
            return RestaurantModel(
                id, storeGroupId, title, description, logoUrl, allBadges, coverImageUrl, category,
                rating, speedRating, tasteRating, serviceRating, commentCount, isFavorite, isSuperRestaurant,
                isAddictive, isFromAdTech, specialBadges, status, statusMessage, minimumAmountShortText,
                minimumAmountLongText, deliveryModel, nextOpeningTime, listName, listId, slug, isCuisineList,
                restaurantCount, sortingType, isScrollLoad, totalRestaurantsLoaded, isPromotedByCPC, isStarDrawer,
                index, cuisines
            )
        }

        /**
         * Android calls this to allocate typed arrays when it reads Parcelable arrays. The slots
         * start null and are filled afterwards.
         */
        override fun newArray(size: Int): Array<RestaurantModel?> {
            return arrayOfNulls(size)
        }
    }
}
