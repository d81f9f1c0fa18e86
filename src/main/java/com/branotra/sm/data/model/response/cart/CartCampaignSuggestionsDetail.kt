/*
 * Carries a cart campaign suggestion's title, description and products, each of which may be null.
 */
package com.branotra.sm.data.model.response.cart

import android.os.Parcelable
import com.branotra.sm.data.model.response.product.StoreProductInfoDisplay
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parceling code from the constructor properties.
 */
@Parcelize
data class CartCampaignSuggestionsDetail(
    val title: String?,
    val description: String?,
    val productDetails: List<StoreProductInfoDisplay>?,
) : Parcelable
