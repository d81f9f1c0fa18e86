/*
 * Holds a required target type and an optional flag defaulting to null.
 */
package com.branotra.sm.data.model.request

data class InboxRequest(
    val targetType: String,
    val isRequestedFromAppSelection: Boolean? = null
)
