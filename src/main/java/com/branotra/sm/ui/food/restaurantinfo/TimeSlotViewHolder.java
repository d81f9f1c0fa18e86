/*
 * Keeps the day and hours views of one time-slot row, found once at creation so that
 * TimeSlotAdapter can fill them on each bind.
 */
package com.branotra.sm.ui.food.restaurantinfo;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public final class TimeSlotViewHolder extends RecyclerView.ViewHolder {
    public final MaterialTextView dayView;
    public final MaterialTextView hoursView;

    public TimeSlotViewHolder(LinearLayout root, MaterialTextView dayView, MaterialTextView hoursView) {
        super(root);
        this.dayView = dayView;
        this.hoursView = hoursView;
    }
}
