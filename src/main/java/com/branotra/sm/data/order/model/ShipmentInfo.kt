/*
 * Shipment display data; the defaults describe a hidden, non-clickable entry.
 */
package com.branotra.sm.data.order.model

data class ShipmentInfo(
    val isVisible: Boolean = false,
    val trackingNumber: String = "",
    val isDetailClickable: Boolean = false,
    val imageURL: String? = null
)
