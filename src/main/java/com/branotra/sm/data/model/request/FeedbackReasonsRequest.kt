/*
 * Wraps one required category string, which has no default value.
 */
package com.branotra.sm.data.model.request

data class FeedbackReasonsRequest (
    val category: String
)
