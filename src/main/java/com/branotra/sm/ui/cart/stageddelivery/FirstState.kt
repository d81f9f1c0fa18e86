/*
 * Delivery tier item emitted when the tier state's ordinal is 0.
 */
package com.branotra.sm.ui.cart.stageddelivery

import com.branotra.sm.data.model.response.cart.DeliveryPriceTierInfo

data class FirstState(val deliveryState: DeliveryPriceTierInfo) : DeliveryTierItem(deliveryState)
