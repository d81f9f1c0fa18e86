/*
 * Says which of UndeliverableItemInfo's two item lists hold entries.
 */
package com.branotra.sm.data.model.response.order

enum class UndeliverableType {
    UNDELIVERABLE,
    DIFFERENT_GRAM,
    BOTH,
    NONE,
}
