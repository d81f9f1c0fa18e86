/*
 * Holds one trend keyword string together with its referrerEventId as a Long.
 */
package com.branotra.sm.data.model.response.foodsearch.trendkeywords

data class TrendKeywordsV2Response(
    val keyword: String,
    val referrerEventId: Long,
)
