/*
 * Lists cart schedule kinds, each paired with its string value.
 */
package com.branotra.sm.data.model.response.cart

enum class ScheduleType(val value: String) {
    SHIPMENT("SHIPMENT"),
    INSTANT("INSTANT"),
    TIME_SLOT("TIME_SLOT")
}
