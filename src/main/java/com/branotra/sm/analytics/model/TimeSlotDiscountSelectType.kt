/*
 * Ties each discount selection mode to the string value it carries.
 */
package com.branotra.sm.analytics.model

enum class TimeSlotDiscountSelectType(val value: String) {
    AUTO("auto"),
    MANUAL("manuel"),
    MANUAL_FROM_DRAWER("manuel_from_drawer")
}
