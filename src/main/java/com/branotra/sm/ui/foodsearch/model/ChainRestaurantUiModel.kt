/*
 * Holds one chain restaurant's display data; @Parcelize generates its Parcelable implementation.
 */
package com.branotra.sm.ui.foodsearch.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChainRestaurantUiModel(
    val name: String,
    val logoUrl: String,
    val isSponsored: Boolean,
    val actionUrl: String
) : Parcelable
