/*
 * Holds an optional key and an optional type; both default to null when omitted.
 */
package com.branotra.sm.data.model

data class PickUpStoreMapFilter(
    val key: String? = null,
    val type: String? = null
)
