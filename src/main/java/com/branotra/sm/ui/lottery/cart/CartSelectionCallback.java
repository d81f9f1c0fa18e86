/*
 * Acts on the answer to a row's product dialog, for the row index the callback was built with.
 * Confirming toggles that row's product in the adapter's selection, then sets the amount of every
 * selected item to zero through the cart view model, clears the selection and rebinds all rows.
 * Cancelling rebinds just that row.
 */
package com.branotra.sm.ui.lottery.cart;

import com.branotra.sm.data.lottery.model.LotteryModel;
import com.branotra.sm.data.model.converter.LotteryModelConverter;
import com.branotra.sm.data.model.response.cart.CartItem;
import com.branotra.sm.data.model.response.cart.CartItemInfo;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import app.checkout.slots.OnCancelListener;
import app.checkout.slots.OnConfirmListener;


public final class CartSelectionCallback implements OnConfirmListener, OnCancelListener {
    public final LotteryCartFragment fragment;
    public final int position;

    public CartSelectionCallback(LotteryCartFragment lotteryCartFragment0, int v) {
        this.fragment = lotteryCartFragment0;
        this.position = v;
    }

    @Override
    public void onConfirm() {
        LotteryCartFragment lotteryCartFragment0 = this.fragment;
        CartAdapter cartAdapter0 = lotteryCartFragment0.getAdapter();
        // The index is read against the list at confirm time, so it refers to whatever row sits
        // there then.
        CartItemInfo cartItemInfo0 = cartAdapter0.items.get(this.position);
        CartItem cartItem0 = cartItemInfo0.getItem();
        HashMap<Long, CartItemInfo> hashMap0 = cartAdapter0.selectedItems;
        // Example: with nothing selected in STANDARD mode, the row is added, so only its item is
        // zeroed below.
        if (!hashMap0.containsKey(cartItem0.getProductId())) {
            hashMap0.put(cartItem0.getProductId(), cartItemInfo0);
        } else {
            hashMap0.remove(Long.valueOf(cartItem0.getProductId()));
        }
        boolean allSelected = hashMap0.size() == cartAdapter0.items.size();
        cartAdapter0.selectionListener.invoke(allSelected);
        // Sets the amount of every selected item to zero, passing its previous amount
        for (Map.Entry entry : (Set<Map.Entry>) (Set) lotteryCartFragment0.getAdapter().selectedItems.entrySet()) {
            CartItemInfo cartItemInfo1 = (CartItemInfo) entry.getValue();
            CartItem cartItem1 = cartItemInfo1.getItem();
            LotteryCartViewModel lotteryCartViewModel0 = lotteryCartFragment0.getCartViewModel();
            LotteryModel lotteryModel = new LotteryModelConverter().convertToLotteryModel(cartItemInfo1);
            int amount = cartItem1.getAmount();
            CartAdapter cartAdapter1 = lotteryCartFragment0.getAdapter();
            Long productId = cartItem1.getProductId();
            HashMap<Long, Integer> amountsByProduct = cartAdapter1.amountsByProduct;
            Integer previousAmount;
            if (amountsByProduct.containsKey(productId)) {
                previousAmount = amountsByProduct.get(productId);
            } else {
                // -1 stands for no previous amount and is used when that product's picker never
                // changed.
                previousAmount = -1;
            }
            // Passes 0, the item's current amount and the recorded previous amount, in that order.
            lotteryCartViewModel0.changeLottery(lotteryModel, 0, amount, previousAmount);
        }
        CartAdapter cartAdapter2 = lotteryCartFragment0.getAdapter();
        HashMap<Long, CartItemInfo> hashMap1 = cartAdapter2.selectedItems;
        hashMap1.clear();
        cartAdapter2.notifyDataSetChanged();
        // After clearing, the listener gets false unless the cart is empty.
        boolean z = hashMap1.size() == cartAdapter2.items.size();
        cartAdapter2.selectionListener.invoke(z);
    }

    @Override
    public void onCanceled() {
        int position = this.position;
        // Rebinding resets that row's picker to the item's stored amount.
        this.fragment.getAdapter().notifyItemChanged(position);
    }
}
