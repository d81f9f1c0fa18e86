package com.branotra.sm.compose.screen.food.cart.components;

/**
 * Supplies the content color of a coupon action button.
 */
public final class CouponContentColorProducer implements androidx.compose.ui.graphics.ColorProducer {

    public final CouponActionButtonColor colors;

    public CouponContentColorProducer(CouponActionButtonColor colors) {
        this.colors = colors;
    }

    /**
     * Only the content color is returned; the container color is never read here.
     */
    @Override
    public final long invoke_0d7_KjU() {
        return this.colors.contentColor;
    }
}
