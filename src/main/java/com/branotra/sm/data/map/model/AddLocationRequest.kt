/*
 * Holds the data for adding a location: names, city, town and district ids, street details and
 * coordinates.
 */
package com.branotra.sm.data.map.model

/**
 * Only id, detail and checkoutId may be left out; they default to null.
 */
data class AddLocationRequest(
    val id: Long? = null,
    val name: String,
    val firstName: String,
    val lastName: String,
    val cityId: Long,
    val townId: Long,
    val districtId: Long,
    val streetName: String,
    val buildingNumber: String,
    val floorNumber: String,
    val doorNumber: String,
    val direction: String,
    val latitude: Double,
    val longitude: Double,
    val detail: String? = null,
    val checkoutId: Long? = null
)
