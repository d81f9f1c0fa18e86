/*
 * Reports whether the item with this id is usable, with an optional reason.
 */
package com.branotra.sm.data.model.response.inbox

data class IsItemUsableResponse(
    var id: Long,
    var usable: Boolean,
    var reason: String?
)
