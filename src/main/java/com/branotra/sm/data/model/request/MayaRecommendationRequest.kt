/*
 * Carries recommendation query filters, where the two counts are fixed once built while
 * categories, text, brand and position stay mutable and nullable.
 */
package com.branotra.sm.data.model.request

data class MayaRecommendationRequest(
    val hitCount: Int? = null,
    val spanCount: Int? = null,
    var productCategoryIds: MutableList<Long>? = null,
    var queryText: String? = null,
    var brandId: Long? = null,
    var position: String? = null,
)
