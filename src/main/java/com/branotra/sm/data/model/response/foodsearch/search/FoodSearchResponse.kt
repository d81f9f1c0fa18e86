/*
 * Carries a food search result between Android components: stores, sort criteria, optional
 * filters, title, hit and page counts, and recommendations.
 */
package com.branotra.sm.data.model.response.foodsearch.search

import android.os.Parcelable
import com.branotra.sm.data.food.placeholders.RecommendationInfoResponse
import kotlinx.parcelize.Parcelize

/**
 * Only filters and displayProducts have defaults, and both stay nullable.
 */
@Parcelize
data class FoodSearchResponse(
    val paginationEnabled: Boolean,
    val sortCriteria: List<SortCriteria>,
    val storeInfos: List<StoreInfo>,
    val filters: FilterResponse? = null,
    val title: String,
    val displayProducts: Boolean? = false,
    val hitCount: Int,
    val pageCount: Int,
    val recommendationInfos: List<RecommendationInfoResponse>,
) : Parcelable
