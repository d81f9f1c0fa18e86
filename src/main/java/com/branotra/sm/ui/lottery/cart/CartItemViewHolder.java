/*
 * Holds one cart row: its view binding, whose root is the item view, and the adapter whose live
 * mode and selection the row's listeners read.
 */
package com.branotra.sm.ui.lottery.cart;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.location.bridge.ItemBinding;

public final class CartItemViewHolder extends RecyclerView.ViewHolder {
    public final CartAdapter adapter;
    public final ItemBinding binding;

    public CartItemViewHolder(CartAdapter cartAdapter, ItemBinding itemBinding) {
        super((ConstraintLayout) itemBinding.root);
        this.adapter = cartAdapter;
        this.binding = itemBinding;
    }
}
