/*
 * Holds the binding of one free-option row, with its root as the item view; other classes reach
 * its checkBox through the public binding field.
 */
package com.branotra.sm.ui.food.fooddetail;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.ItemMenuFreeOptionRowBinding;

public final class OptionInfoViewHolder extends RecyclerView.ViewHolder {

    public final ItemMenuFreeOptionRowBinding binding;

    public OptionInfoViewHolder(ItemMenuFreeOptionRowBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
