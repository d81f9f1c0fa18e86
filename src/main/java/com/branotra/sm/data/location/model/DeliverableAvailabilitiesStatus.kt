/*
 * Closed set of three availability states, usable in exhaustive when expressions.
 */
package com.branotra.sm.data.location.model

enum class DeliverableAvailabilitiesStatus {
    ACTIVE,
    HIDDEN,
    DISABLED,
}
