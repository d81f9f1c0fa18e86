/*
 * Pairs each status with a string value identical to its constant name.
 */
package com.branotra.sm.data.model

enum class SubscriptionStatus(val value: String) {
    SUCCESSFUL("SUCCESSFUL"),
    FAILED("FAILED")
}
