/*
 * Reports the success screen with login state, category ids and basket total, rebuilding an
 * insertion-ordered parameter map on every read.
 */
package com.branotra.sm.analytics.model.salesforce

import java.util.LinkedHashMap

/**
 * SalesForce "viewed_success_screen" event.
 */
data class SalesForceViewedSuccessScreenEvent(
    val loginStatus: Boolean,
    val categoryIds: List<Long>,
    val totalBasketAmount: Int
) : SalesForceEvent {
    override val eventName: String
        get() = "viewed_success_screen"

    override val parameters: Map<String, Any>
        get() = LinkedHashMap<String, Any>().apply {
            put("login_status", loginStatus)
            // The whole id list is stored as a single value under this one key.
            put("category_id", categoryIds)
            put("total_basket_amount", totalBasketAmount)
        }
}
