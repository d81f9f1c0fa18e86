/*
 * Immutable single-field holder whose packageType is a Long, not a string or enum.
 */
package com.branotra.sm.data.model.request

data class SubscriptionIdRequest(
    val packageType: Long
)
