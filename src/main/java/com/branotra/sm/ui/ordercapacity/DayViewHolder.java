/*
 * Holds a day row's bound views and its owning DayAdapter; the binding's root FrameLayout becomes
 * the item view.
 */
package com.branotra.sm.ui.ordercapacity;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import ui.views.BindingHolder;

public final class DayViewHolder extends RecyclerView.ViewHolder {

    /**
     * Bind reads the shared date format through this reference.
     */
    public final DayAdapter adapter;

    public final BindingHolder binding;

    public DayViewHolder(DayAdapter adapter, BindingHolder binding) {
        super((FrameLayout) binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
