/*
 * Groups a card's installment, detail and reward data with a flag for whether payment can be
 * tried; the message and discount may be null.
 */
package com.branotra.sm.data.checkout.model

import com.branotra.sm.data.model.request.checkout.DiscountResponse

data class CardInfoRaw(
    val installmentInfo: InstallmentInfoRaw,
    val cardDetail: CardDetailRaw,
    val rewardInfo: RewardInfoRaw,
    val canTryPayment: Boolean,
    val message: String?,
    val discountInfo: DiscountResponse?
)
