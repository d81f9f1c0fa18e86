package com.branotra.sm.ui.food.restaurantdetail;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import viewbinding.MoneyViewBinding;

/**
 * Keeps its adapter so binding can pass the adapter's restaurant status to the nested menu list.
 */
public final class MenuCategoryViewHolder extends RecyclerView.ViewHolder {
    public final MenuCategoryAdapter adapter;
    public final MoneyViewBinding binding;

    public MenuCategoryViewHolder(MenuCategoryAdapter adapter, MoneyViewBinding binding) {
        super((ConstraintLayout) binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
