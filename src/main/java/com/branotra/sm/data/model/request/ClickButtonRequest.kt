/*
 * Records a click on a named button, with an optional event id that defaults to null.
 */
package com.branotra.sm.data.model.request

data class ClickButtonRequest(
    val eventId: Long? = null,
    val buttonName: String
)
