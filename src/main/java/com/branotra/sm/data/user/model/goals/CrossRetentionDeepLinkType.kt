/*
 * Enum that pairs its single deep-link type constant with a string value.
 */
package com.branotra.sm.data.user.model.goals

enum class CrossRetentionDeepLinkType(val value: String) {
    NOTREDIRECTED("NOT_REDIRECTED")
}
