/*
 * Request body for product recommendations; every field is private and defaulted, including
 * productId to zero.
 */
package com.branotra.sm.data.model.request.checkout

import androidx.annotation.Keep

@Keep
data class RecommendationsProductRequest(
    private val source: String = "",
    private val context: String = "",
    private val productId: Long? = 0,
    private val productIds: List<Long> = emptyList()
)
