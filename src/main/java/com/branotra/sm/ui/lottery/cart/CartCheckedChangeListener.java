/*
 * Reacts to a compound button's checked changes on the cart screen. Type 0 acts only when the
 * button becomes checked and selects every row; any other type acts only when it becomes unchecked
 * and empties the selection. Both rebind all rows so their checkboxes match, then tell
 * selectionListener whether every row is selected.
 */
package com.branotra.sm.ui.lottery.cart;

import android.widget.CompoundButton;


import com.branotra.sm.data.model.response.cart.CartItemInfo;

import java.util.ArrayList;
import java.util.HashMap;

public final class CartCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int type;
    public final LotteryCartFragment fragment;

    public CartCheckedChangeListener(LotteryCartFragment lotteryCartFragment, int i) {
        this.type = i;
        this.fragment = lotteryCartFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.type) {
            case 0: {
                // Checking selects every item in the cart
                if (z) {
                    CartAdapter cartAdapter0 = this.fragment.getAdapter();
                    HashMap<Long, CartItemInfo> hashMap1 = cartAdapter0.selectedItems;
                    ArrayList<CartItemInfo> items = cartAdapter0.items;
                    // The map is rebuilt from scratch; rows that share a product id collapse into
                    // one entry, and then the size check below yields false even though every row
                    // is covered.
                    hashMap1.clear();
                    for (CartItemInfo cartItemInfo0 : items) {
                        hashMap1.put(cartItemInfo0.getItem().getProductId(), cartItemInfo0);
                    }
                    cartAdapter0.notifyDataSetChanged();
                    boolean allSelected = hashMap1.size() == items.size();
                    cartAdapter0.selectionListener.invoke(allSelected);
                }
                return;
            }
            default: {
                // Unchecking clears the selection
                if (!z) {
                    CartAdapter cartAdapter1 = this.fragment.getAdapter();
                    HashMap<Long, CartItemInfo> hashMap0 = cartAdapter1.selectedItems;
                    hashMap0.clear();
                    cartAdapter1.notifyDataSetChanged();
                    // After clearing, this is true only for an empty cart (0 == 0).
                    boolean allSelected = hashMap0.size() == cartAdapter1.items.size();
                    cartAdapter1.selectionListener.invoke(allSelected);
                }
                return;
            }
        }
    }
}
