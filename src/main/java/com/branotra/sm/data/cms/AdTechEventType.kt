/*
 * Two event kinds, IMPRESSION and CLICK, in declaration order.
 */
package com.branotra.sm.data.cms

enum class AdTechEventType {
    IMPRESSION,
    CLICK
}
