/*
 * Holds optional store, company and pickpoint-only fields, each defaulting to null.
 */
package com.branotra.sm.data.model.request

data class FavouriteStoreRequest(
    val storeId: Long? = null,
    val companyId: Int? = null,
    val onlyPickpoints : Boolean? = null,
)
