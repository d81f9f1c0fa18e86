/*
 * Groups four required image URL strings, which Product holds as its optional imageUrls.
 */
package com.branotra.sm.data.model.response.foodsearch.search

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ImageUrls(
    val CART: String,
    val PRODUCT_DETAIL: String,
    val PRODUCT_HD: String,
    val PRODUCT_LIST: String
) : Parcelable
