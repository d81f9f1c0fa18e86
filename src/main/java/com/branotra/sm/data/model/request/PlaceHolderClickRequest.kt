/*
 * Pairs a required title with an optional store id.
 */
package com.branotra.sm.data.model.request

data class PlaceHolderClickRequest(val storeId: Long? = null, val title: String)
