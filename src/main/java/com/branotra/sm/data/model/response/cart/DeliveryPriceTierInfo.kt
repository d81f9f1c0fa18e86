/*
 * Carries a cart's delivery-fee tier data and derives a tier State by comparing the current tier
 * order with the total tier count. from() builds a blank placeholder whose order of -1 yields
 * INITIAL.
 */
package com.branotra.sm.data.model.response.cart

import java.io.Serializable

data class DeliveryPriceTierInfo(
    val currentTierDeliveryFee: String?,
    val currentTierText: String?,
    val currentTierOrder: Int,
    val nextTierText: String?,
    val nextTierRemainingRevenue: String?,
    val totalTierCount: Int,
    val nextTierDeliveryFee: String?,
    var firstTierDeliveryFee: String?,
    var normalizedProgress: Double?,
    var deliveryPrice: String?
) : Serializable {

    enum class State {
        FIRST,
        MIDDLE,
        LAST,
        COMPLETED,
        INITIAL;

        fun isFirst() = this == FIRST

        fun isMiddle() = this == MIDDLE

        fun isLast() = this == LAST

        fun isCompleted() = this == COMPLETED
    }

    /**
     * Order 1 is checked first, so a single-tier cart is FIRST rather than LAST. With 4 tiers,
     * orders 2 and 3 are MIDDLE, 4 is LAST, and 0, -1 or 5 fall to INITIAL. COMPLETED is never
     * returned here.
     */
    val state: State get() = when (currentTierOrder) {
        1 -> State.FIRST
        in 2 until totalTierCount -> State.MIDDLE
        totalTierCount -> State.LAST
        else -> State.INITIAL
    }

    companion object {
        fun from(): DeliveryPriceTierInfo {
            return DeliveryPriceTierInfo(
                currentTierDeliveryFee = "",
                currentTierText = "",
                currentTierOrder = -1,
                nextTierText = "",
                nextTierRemainingRevenue = "",
                totalTierCount = 0,
                nextTierDeliveryFee = "",
                firstTierDeliveryFee = "",
                normalizedProgress = 1.0,
                deliveryPrice = ""
            )
        }
    }
}
