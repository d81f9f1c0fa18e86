/*
 * Splits an order's problem items into two lists: items delivered in a different gram amount and
 * items not delivered at all. Counts, the classification and the message string resource are
 * computed getters, so they reflect the lists on every read and are not stored in the parcel.
 */
package com.branotra.sm.data.model.response.order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import app.resources.StringResources2

@Parcelize
data class UndeliverableItemInfo(
    val deliveredInDifferentGramItems: List<UndeliverableItem>,
    val undeliverableItems: List<UndeliverableItem>,
) : Parcelable {

    val totalUndeliverableItemCount: Int
        get() = deliveredInDifferentGramItems.size + undeliverableItems.size

    val hasAnyUndeliverableItem: Boolean
        get() = totalUndeliverableItemCount > 0

    /**
     * BOTH needs both lists non-empty. For example, 2 different-gram items and 1 undeliverable
     * item give a count of 3 and BOTH, and 0 different-gram items with 1 undeliverable item give
     * UNDELIVERABLE.
     */
    private val undeliverableType: UndeliverableType
        get() = when {
            hasAnyUndeliverableItem -> when {
                deliveredInDifferentGramItems.isNotEmpty() && undeliverableItems.isNotEmpty() -> {
                    UndeliverableType.BOTH
                }

                deliveredInDifferentGramItems.isNotEmpty() -> {
                    UndeliverableType.DIFFERENT_GRAM
                }

                else -> UndeliverableType.UNDELIVERABLE
            }

            else -> UndeliverableType.NONE
        }

    /**
     * UNDELIVERABLE and DIFFERENT_GRAM get their own texts, while BOTH and NONE both fall through
     * to the combined text.
     */
    val undeliverableItemCountTextResource: Int
        get() = when (undeliverableType) {
            UndeliverableType.UNDELIVERABLE -> StringResources2.order_undeliverable_item_info_text
            UndeliverableType.DIFFERENT_GRAM -> StringResources2.order_different_gram_deliver_info_text
            else -> StringResources2.order_both_undeliverable_and_different_gram_deliver_info_text
        }

    /**
     * Undeliverable items come first and different-gram items follow, which is the reverse of
     * constructor order.
     */
    fun getAllUndeliverableItems(): List<UndeliverableItem> = undeliverableItems + deliveredInDifferentGramItems
}
