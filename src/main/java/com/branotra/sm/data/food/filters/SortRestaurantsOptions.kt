/*
 * Describes one restaurant sorting choice as a Parcelable so it can travel in Bundles; isSelected,
 * requestParam and id stay mutable.
 */
package com.branotra.sm.data.food.filters

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize
import sorting.SortRestaurantsType

@Parcelize
data class SortRestaurantsOptions(
    val sortCriteria: SortRestaurantsType,
    val icon: Int,
    @StringRes val titleRes: Int,
    var isSelected: Boolean = false,
    var requestParam: String,
    var id: Int
) : Parcelable
