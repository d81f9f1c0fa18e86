/*
 * Holds one order note, which may be null.
 */
package com.branotra.sm.data.model.request

data class OrderNoteRequest(
    val note: String?,
)
