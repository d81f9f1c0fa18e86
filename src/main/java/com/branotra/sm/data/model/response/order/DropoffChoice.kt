/*
 * Three drop-off options, each carrying a string value equal to its name.
 */
package com.branotra.sm.data.model.response.order

enum class DropoffChoice(val value: String) {
    DELIVER_TO_DOOR("DELIVER_TO_DOOR"),
    LEAVE_TO_DOOR("LEAVE_TO_DOOR"),
    MEET_OUTSIDE("MEET_OUTSIDE")
}
