/*
 * Keeps one ingredient row's DelegatingHolder and uses its root LinearLayoutCompat as the item
 * view, so the adapter can later reach the text child.
 */
package com.branotra.sm.ui.cms;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.dispatch2.DelegatingHolder;

public final class IngredientViewHolder extends RecyclerView.ViewHolder {
    public final DelegatingHolder binding;

    /**
     * Creates a new ViewHolder.
     */
    public IngredientViewHolder(DelegatingHolder binding) {
        super((LinearLayoutCompat) binding.root);
        this.binding = binding;
    }
}
