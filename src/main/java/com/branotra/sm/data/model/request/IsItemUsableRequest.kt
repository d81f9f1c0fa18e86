/*
 * Pairs an object type string with an integer company id.
 */
package com.branotra.sm.data.model.request

data class IsItemUsableRequest(
    val objectType: String,
    val companyId: Int
)
