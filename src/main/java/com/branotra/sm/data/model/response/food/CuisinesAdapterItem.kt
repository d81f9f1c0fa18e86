/*
 * Wraps either a cuisine or a sponsored restaurant model in one parcelable item type, so a single
 * list can hold both kinds.
 */
package com.branotra.sm.data.model.response.food

import android.os.Parcelable
import com.branotra.sm.ui.foodsearch.model.ChainRestaurantUiModel
import kotlinx.parcelize.Parcelize

sealed interface CuisinesAdapterItem : Parcelable {
    @Parcelize
    data class CuisineItem(
        val item: AllCuisines
    ) : CuisinesAdapterItem

    @Parcelize
    data class SponsoredRestaurantItem(
        val item: ChainRestaurantUiModel
    ) : CuisinesAdapterItem
}
