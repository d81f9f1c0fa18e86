/*
 * Carries a list of Long product ids as one immutable value.
 */
package com.branotra.sm.data.model.response

data class ReminderProductsResponse(val productIds: List<Long>)
