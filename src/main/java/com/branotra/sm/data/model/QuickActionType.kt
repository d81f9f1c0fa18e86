/*
 * Lists the two values a QuickAction's type field can take.
 */
package com.branotra.sm.data.model

enum class QuickActionType {
    DEEP_LINK,
    OTHER
}
