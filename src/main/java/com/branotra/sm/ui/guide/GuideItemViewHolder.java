/*
 * Holds one guide row's binding and passes the binding's root layout to RecyclerView as the item
 * view; GuideAdapter reads the binding when filling the row.
 */
package com.branotra.sm.ui.guide;

import androidx.recyclerview.widget.RecyclerView;

import app.binding2.StarDiscountCountdownBinding;

public final class GuideItemViewHolder extends RecyclerView.ViewHolder {
    public final StarDiscountCountdownBinding binding;

    public GuideItemViewHolder(StarDiscountCountdownBinding binding) {
        super(binding.rootLayout);
        this.binding = binding;
    }
}
