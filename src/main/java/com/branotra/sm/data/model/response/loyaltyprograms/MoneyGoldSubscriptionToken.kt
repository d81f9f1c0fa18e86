/*
 * Wraps a single token string for a loyalty program subscription.
 */
package com.branotra.sm.data.model.response.loyaltyprograms

data class MoneyGoldSubscriptionToken(
    val token: String
)
