/*
 * Immutable record of a subscription id, its SubscriptionStatus, and a message that may be null.
 */
package com.branotra.sm.data.model.request

import com.branotra.sm.data.model.SubscriptionStatus

data class SendSubscriptionStatusRequest(
    val subscriptionId: String,
    val status: SubscriptionStatus,
    val message: String?
)
