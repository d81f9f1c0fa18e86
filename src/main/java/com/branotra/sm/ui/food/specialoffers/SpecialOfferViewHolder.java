package com.branotra.sm.ui.food.specialoffers;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.z8_2;

public final class SpecialOfferViewHolder extends RecyclerView.ViewHolder {

    public final z8_2 binding;

    /**
     * binding.d must be a ConstraintLayout; it becomes this holder's itemView.
     */
    public SpecialOfferViewHolder(z8_2 binding) {
        super((ConstraintLayout) binding.d);
        this.binding = binding;
    }
}
