/*
 * Item callback for one placeholder section, where kind, set at construction, decides how the
 * untyped item is read. Kind 0 treats the item as a NearbyRestaurantClick and reports a restaurant
 * click tied to this section's response. Every other kind treats the item as an Int position and
 * reports a store view, pairing one under-cuisines adapter with one id set from the fragment and
 * one slot label. The adapter's items are read at each call, so the report reflects the adapter's
 * current contents.
 */
package com.branotra.sm.ui.food

import com.branotra.sm.data.food.placeholders.FoodPlaceholdersResponse
import com.branotra.sm.data.model.NearbyRestaurantClick

class FoodSectionCallback(
    private val fragment: FoodFragment,
    private val response: FoodPlaceholdersResponse,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(item: Any?) {
        // Kind maps to slot as follows: 1 gives UNDER_CUISINES_2 with bannerIdSet, 2 gives 1 with
        // restaurantIdSet, 3 gives 5 with popUpBannerIdSet, 4 gives 3 with orderIdSet, 5 gives 6
        // with clickedBannerIdSet, and any other kind gives 4 with topBannerIdSet. In every branch
        // the slot number matches the adapter's ordinal.
        when (kind) {
            0 -> {
                // The unsafe cast throws if the item is null or of another type, for example a
                // position Int arriving with kind 0.
                val click = item as NearbyRestaurantClick
                val storeInfo = click.restaurant
                fragment.trackRestaurantClick(
                    foodPlaceholdersResponse = response,
                    storeInfo = storeInfo
                )
            }

            1 -> {
                // Each non-zero kind casts the item the same way, so a null or non-Int item throws
                // before anything is tracked.
                val position = item as Int
                val title = response.title
                val cta = response.callToActionUrl
                // The response's hitCount is sent as the search id.
                val searchId = response.hitCount
                val adapter = fragment.underCuisinesSecondAdapter
                // Every store-view branch passes a null nearbySlotType and differs from the others
                // only in adapter, id set and slot label.
                fragment.trackStoreViewed(
                    position = position,
                    groupTitle = title,
                    groupCta = cta,
                    searchId = searchId,
                    items = adapter.items,
                    placeHolderIdSet = fragment.bannerIdSet,
                    slotType = "UNDER_CUISINES_2",
                    nearbySlotType = null
                )
            }

            2 -> {
                val position = item as Int
                val title = response.title
                val cta = response.callToActionUrl
                val searchId = response.hitCount
                val adapter = fragment.underCuisinesFirstAdapter
                fragment.trackStoreViewed(
                    position = position,
                    groupTitle = title,
                    groupCta = cta,
                    searchId = searchId,
                    items = adapter.items,
                    placeHolderIdSet = fragment.restaurantIdSet,
                    slotType = "UNDER_CUISINES_1",
                    nearbySlotType = null
                )
            }

            3 -> {
                val position = item as Int
                val title = response.title
                val cta = response.callToActionUrl
                val searchId = response.hitCount
                val adapter = fragment.underCuisinesFifthAdapter
                fragment.trackStoreViewed(
                    position = position,
                    groupTitle = title,
                    groupCta = cta,
                    searchId = searchId,
                    items = adapter.items,
                    placeHolderIdSet = fragment.popUpBannerIdSet,
                    slotType = "UNDER_CUISINES_5",
                    nearbySlotType = null
                )
            }

            4 -> {
                val position = item as Int
                // data is only another name for response; this branch reads the same three fields
                // as the others.
                val data = response
                val title = data.title
                val cta = data.callToActionUrl
                val searchId = data.hitCount
                val adapter = fragment.underCuisinesThirdAdapter
                fragment.trackStoreViewed(
                    position = position,
                    groupTitle = title,
                    groupCta = cta,
                    searchId = searchId,
                    items = adapter.items,
                    placeHolderIdSet = fragment.orderIdSet,
                    slotType = "UNDER_CUISINES_3",
                    nearbySlotType = null
                )
            }

            5 -> {
                val position = item as Int
                val title = response.title
                val cta = response.callToActionUrl
                val searchId = response.hitCount
                val adapter = fragment.underCuisinesSixthAdapter
                fragment.trackStoreViewed(
                    position = position,
                    groupTitle = title,
                    groupCta = cta,
                    searchId = searchId,
                    items = adapter.items,
                    placeHolderIdSet = fragment.clickedBannerIdSet,
                    slotType = "UNDER_CUISINES_6",
                    nearbySlotType = null
                )
            }

            else -> {
                // Covers every kind outside 0 to 5, such as 6 or -1.
                val position = item as Int
                val title = response.title
                val cta = response.callToActionUrl
                val searchId = response.hitCount
                val adapter = fragment.underCuisinesFourthAdapter
                fragment.trackStoreViewed(
                    position = position,
                    groupTitle = title,
                    groupCta = cta,
                    searchId = searchId,
                    items = adapter.items,
                    placeHolderIdSet = fragment.topBannerIdSet,
                    slotType = "UNDER_CUISINES_4",
                    nearbySlotType = null
                )
            }
        }
    }
}
