/*
 * Refers to a clicked inbox target; inboxItemId and code may be null.
 */
package com.branotra.sm.data.model.request

data class InboxClickRequest(
    var inboxItemId: Long?,
    var targetObjectType: String,
    var targetObjectId: Long,
    var code: String? = null
)
