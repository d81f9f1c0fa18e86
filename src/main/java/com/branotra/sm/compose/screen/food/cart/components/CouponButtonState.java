/*
 * Three coupon button states, each bound to the string resource id shown as its button text: add
 * more products, use, or deselect.
 */
package com.branotra.sm.compose.screen.food.cart.components;

import app.resources.StringResources;

public enum CouponButtonState {
    NEED_MORE_PRODUCT(StringResources.coupon_add_more_product),
    USABLE(StringResources.btn_use),
    USED(StringResources.deselect);

    private final int buttonText;

    CouponButtonState(int i) {
        this.buttonText = i;
    }

    public final int getButtonText() {
        return this.buttonText;
    }
}
