/*
 * Abstract base for delivery tier list items; each instance carries the DeliveryPriceTierInfo it
 * shows, fixed at construction.
 */
package com.branotra.sm.ui.cart.stageddelivery;

import com.branotra.sm.data.model.response.cart.DeliveryPriceTierInfo;

public abstract class DeliveryTierItem {
    public final DeliveryPriceTierInfo tierInfo;

    public DeliveryTierItem(DeliveryPriceTierInfo tierInfo) {
        this.tierInfo = tierInfo;
    }
}
