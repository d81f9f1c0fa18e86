/*
 * Carries the required text of a vertical feed promo code item, tagged with the PromoCode type.
 */
package com.fentavio.peltedor.verticalfeed

import androidx.annotation.Keep

@Keep
data class VerticalFeedItemPromoCodeComponent(
    override val id: String,
    val text: String,
    override val customPayload: String?,
) : VerticalFeedItemComponent(id, VerticalFeedItemComponentType.PromoCode, customPayload)
