package com.branotra.sm.data.model.response.pickupstore

/**
 * Response class that represents the information of the Warehouse Type Filter.
 *
 * @property key key of the Warehouse Type
 * @property label title of Warehouse Type
 * @property icon icon of the Warehouse Type
 * @property type type of the Warehouse Type
 */
data class WarehouseTypeFilter(
    val key: String? = null,
    val label: String? = null,
    val icon: String? = null,
    val type: String? = null
)
