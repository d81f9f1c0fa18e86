/*
 * Holder for a StarDiscountAdapter row that keeps the owning adapter and the binding, whose c_3
 * view, cast to ConstraintLayout, becomes itemView.
 */
package com.branotra.sm.ui.food.stardiscount;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.ab_2;

public final class ToggleViewHolder extends RecyclerView.ViewHolder {

    public final StarDiscountAdapter owner;

    public final ab_2 binding;

    public ToggleViewHolder(StarDiscountAdapter owner, ab_2 binding) {
        super((ConstraintLayout) binding.c_3);
        this.owner = owner;
        this.binding = binding;
    }
}
