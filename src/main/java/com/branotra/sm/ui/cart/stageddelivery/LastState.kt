/*
 * Delivery tier item emitted for ordinal 2 before changing to CompletedState.
 */
package com.branotra.sm.ui.cart.stageddelivery

import com.branotra.sm.data.model.response.cart.DeliveryPriceTierInfo

data class LastState(val deliveryState: DeliveryPriceTierInfo) : DeliveryTierItem(deliveryState)
