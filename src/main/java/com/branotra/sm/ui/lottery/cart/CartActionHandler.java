/*
 * Runs one of three fragment actions, chosen by the type fixed at construction, as a Kotlin
 * function whose argument type depends on that type. Type 0 takes Unit and switches the screen
 * from the empty-cart view to the content view. Type 1 takes a CartItemInfo and opens its
 * lottery's detail screen. Any other type takes a row index and opens that row's product dialog.
 * Every branch returns Unit.INSTANCE.
 */
package com.branotra.sm.ui.lottery.cart;

import android.app.Dialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.checkout.slots.ContentDialog;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import com.branotra.sm.data.model.response.cart.CartItemInfo;
import com.branotra.sm.data.model.response.cart.SimpleProduct;
import com.branotra.sm.ui.lottery.active.detail.ActiveLotteryDetailFragment;

import java.util.Objects;

public final class CartActionHandler implements Function1 {
    public final int type;
    public final LotteryCartFragment fragment;

    public CartActionHandler(LotteryCartFragment lotteryCartFragment, int i) {
        this.type = i;
        this.fragment = lotteryCartFragment;
    }

    @Override
    public final Object invoke(Object object0) {
        // The cast in each branch must match the type; for example, a handler built with 2 and
        // given a CartItemInfo fails with ClassCastException.
        switch (this.type) {
            case 0: {
                Unit unitValue = (Unit) object0;
                LotteryCartFragment lotteryCartFragment0 = this.fragment;
                lotteryCartFragment0.setTitle("");
                MenuItem menuItem0 = lotteryCartFragment0.getDeleteMenuItem();
                if (menuItem0 != null) {
                    // The delete menu item may not exist yet, so it is hidden only when present.
                    menuItem0.setVisible(false);
                }
                lotteryCartFragment0.getBinding().contentLayout.setVisibility(View.VISIBLE);
                lotteryCartFragment0.getBinding().includeLotteryEmptyCart.getRoot().setVisibility(View.GONE);
                break;
            }
            case 1: {
                CartItemInfo cartItemInfo = (CartItemInfo) object0;
                long productId = cartItemInfo.getItem().getProductId();
                Fragment activeLotteryDetailFragment0 = new ActiveLotteryDetailFragment();
                Bundle bundle0 = new Bundle();
                // The cart item's product id is passed under ARG_LOTTERY_ID as the detail
                // fragment's only argument.
                bundle0.putLong("ARG_LOTTERY_ID", productId);
                activeLotteryDetailFragment0.setArguments(bundle0);
                this.fragment.getFragmentBackStackManager().push(activeLotteryDetailFragment0, true);
                break;
            }
            default: {
                int v = (Integer) object0;
                LotteryCartFragment lotteryCartFragment1 = this.fragment;
                // Any product dialog already open is dismissed first, so only one is shown and the
                // stored reference below replaces it.
                Dialog dialog0 = lotteryCartFragment1.getProductDialog();
                if (dialog0 != null) {
                    dialog0.dismiss();
                }
                SimpleProduct simpleProduct0 = lotteryCartFragment1.getAdapter().items.get(v).getProduct();
                // A row without a product opens no dialog.
                if (simpleProduct0 != null) {
                    ContentDialog contentDialog0 = new ContentDialog(Objects.requireNonNull(lotteryCartFragment1.requireContext()),
                            simpleProduct0, new CartSelectionCallback(lotteryCartFragment1, v));
                    lotteryCartFragment1.setProductDialog(contentDialog0);
                    contentDialog0.content = new CartSelectionCallback(lotteryCartFragment1, v);
                    contentDialog0.show();
                }
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}
