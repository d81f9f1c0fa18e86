/*
 * Enumerates delivery models by string value; isShipment is true only for SHIPMENT.
 */
package com.branotra.sm.data.model

import java.io.Serializable

enum class DeliveryModel(val value: String) : Serializable {
    LAST_MILE("LAST_MILE"),
    SHIPMENT("SHIPMENT");

    val isShipment get() = this == SHIPMENT
}
