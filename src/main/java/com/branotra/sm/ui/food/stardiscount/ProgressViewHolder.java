package com.branotra.sm.ui.food.stardiscount;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.z9_2;

public final class ProgressViewHolder extends RecyclerView.ViewHolder {

    public final z9_2 binding;

    /**
     * binding.b must be a ConstraintLayout; it becomes the holder's itemView.
     */
    public ProgressViewHolder(z9_2 binding) {
        super((ConstraintLayout) binding.b);
        this.binding = binding;
    }
}
