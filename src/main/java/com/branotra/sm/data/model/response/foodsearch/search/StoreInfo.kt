/*
 * Pairs a nullable store with its nullable product list, so that one store entry can sit in a list
 * of food search results.
 */
package com.branotra.sm.data.model.response.foodsearch.search

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class StoreInfo(
    val store: Store?,
    val storeProducts: List<StoreProduct>?,
) : Parcelable, FoodSearchResultItem
