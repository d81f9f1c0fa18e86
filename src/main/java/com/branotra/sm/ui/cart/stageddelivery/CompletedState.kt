/*
 * Delivery tier item emitted for a completed or unrecognised tier state.
 */
package com.branotra.sm.ui.cart.stageddelivery

import com.branotra.sm.data.model.response.cart.DeliveryPriceTierInfo

data class CompletedState(val deliveryState: DeliveryPriceTierInfo) : DeliveryTierItem(deliveryState)
