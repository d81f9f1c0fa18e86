/*
 * Wraps a time-slot binding; its root TextView becomes the item view that TimeSlotAdapter fills.
 */
package com.branotra.sm.ui.ordercapacity;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.branotra.sm.util.banneradapter.BannerClickAction;

public final class TimeSlotViewHolder extends RecyclerView.ViewHolder {
    public final BannerClickAction binding;

    public TimeSlotViewHolder(BannerClickAction binding) {
        super((TextView) binding.root);
        this.binding = binding;
    }
}
