/*
 * Holds one product with its integer price, discounted price and discount flag; it is parcelable,
 * so it can be carried inside StoreInfo.
 */
package com.branotra.sm.data.model.response.foodsearch.search

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class StoreProduct(
    val discountedPrice: Int,
    val hasDiscount: Boolean,
    val price: Int,
    val product: Product,
) : Parcelable
