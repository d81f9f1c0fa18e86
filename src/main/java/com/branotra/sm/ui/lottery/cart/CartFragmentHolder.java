/*
 * Wraps the cart fragment so CartAdapter can reach it when its mode changes.
 */
package com.branotra.sm.ui.lottery.cart;

public final class CartFragmentHolder {
    public final LotteryCartFragment fragment;

    public CartFragmentHolder(LotteryCartFragment lotteryCartFragment0) {
        this.fragment = lotteryCartFragment0;
    }
}
