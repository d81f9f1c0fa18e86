/*
 * Parcelable holder for one item's ImageUrls value, so it can be passed between Android
 * components.
 */
package com.branotra.sm.data.model.response.order

import android.os.Parcelable
import com.branotra.sm.data.model.response.foodsearch.search.ImageUrls
import kotlinx.parcelize.Parcelize

@Parcelize
data class UndeliverableItem(
    val dimensionImageUrlMap: ImageUrls,
) : Parcelable
