/*
 * Filter response holding warehouse type filters, which default to an empty list.
 */
package com.branotra.sm.data.model.response.pickupstore

data class PickUpStoreFilter(
    val filters: List<WarehouseTypeFilter> = listOf(),
)
