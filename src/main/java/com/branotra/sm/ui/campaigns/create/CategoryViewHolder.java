/*
 * Holds one category row's binding together with the adapter that created it, so bind-time click
 * handlers can update that adapter's selection; the root card becomes the item view.
 */
package com.branotra.sm.ui.campaigns.create;

import androidx.recyclerview.widget.RecyclerView;

import common.BaseBinding;

import com.google.android.material.card.MaterialCardView;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {
    public final CategoryAdapter adapter;
    public final BaseBinding binding;

    public CategoryViewHolder(CategoryAdapter adapter, BaseBinding binding) {
        super((MaterialCardView) binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
