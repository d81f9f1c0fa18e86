/*
 * Keeps the title and value views of one legal row, found once when the row is created, so binding
 * needs no further lookups.
 */
package com.branotra.sm.ui.food.restaurantinfo;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import android.widget.TextView;

public final class LegalViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleView;
    public final TextView valueView;

    public LegalViewHolder(ConstraintLayout root, TextView titleView, TextView valueView) {
        super(root);
        this.titleView = titleView;
        this.valueView = valueView;
    }
}
