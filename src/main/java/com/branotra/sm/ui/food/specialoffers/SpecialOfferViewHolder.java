/*
 * Row holder for the special-offers list, with the binding's root as itemView so RecyclerView
 * recycles the whole row.
 */
package com.branotra.sm.ui.food.specialoffers;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.ItemFoodSpecialOffersBinding;

public final class SpecialOfferViewHolder extends RecyclerView.ViewHolder {

    /**
     * Kept so onBindViewHolder reaches the photo, text and click views without searching the tree.
     */
    public final ItemFoodSpecialOffersBinding binding;

    /**
     * binding.root must be a ConstraintLayout; it becomes this holder's itemView.
     */
    public SpecialOfferViewHolder(ItemFoodSpecialOffersBinding binding) {
        super((ConstraintLayout) binding.root);
        this.binding = binding;
    }
}
