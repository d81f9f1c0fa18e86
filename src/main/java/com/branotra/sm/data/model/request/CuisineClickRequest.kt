/*
 * Reports a cuisine click; the cuisine id is nullable and defaults to null.
 */
package com.branotra.sm.data.model.request

data class CuisineClickRequest(
    val cuisineId: Long? = null
)
