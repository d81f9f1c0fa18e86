package com.branotra.sm.ui.food.fooddetail;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.MultiTypeBinding;

/**
 * Holder for view type 0 rows. The cast requires the binding root to be a LinearLayout.
 */
public final class RequiredOptionViewHolder extends RecyclerView.ViewHolder {

    public final FoodOptionAdapter adapter;
    public final MultiTypeBinding binding;
    public final FoodOptionListener listener;

    public RequiredOptionViewHolder(FoodOptionAdapter adapter, MultiTypeBinding binding, FoodOptionListener listener) {
        super((LinearLayout) binding.root);
        this.adapter = adapter;
        this.binding = binding;
        this.listener = listener;
    }
}
