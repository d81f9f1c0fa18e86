/*
 * Two-state component status, either ACTIVE or PASSIVE.
 */
package com.branotra.sm.data.cms

enum class ComponentStatus {
    ACTIVE,
    PASSIVE
}
