/*
 * Holds one page of search results: the page and hit counts, the products, and the sort criteria
 * and aggregation groups that come with them.
 */
package com.branotra.sm.data.model.response.search

import androidx.annotation.Keep
import com.branotra.sm.data.model.response.product.AggregationGroup
import com.branotra.sm.data.model.response.product.SortCriteria
import com.branotra.sm.data.model.response.product.StoreProductInfoDisplay

@Keep
data class SearchInfo(
    val pageCount: Int,
    val hitCount: Long,
    val storeProductInfos: List<StoreProductInfoDisplay>,
    val sortCriteria: ArrayList<SortCriteria>,
    val aggregationGroups: ArrayList<AggregationGroup>
)
