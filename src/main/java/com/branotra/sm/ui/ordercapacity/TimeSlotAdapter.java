/*
 * Lists one day's time-slot intervals as text cells in the grid that DayAdapter builds. Each cell
 * shows the interval's time-slot text, dark by default and light grey when the interval is
 * explicitly inactive. Cells are inflated from a single TextView layout and wrapped in a
 * BannerClickAction-based holder.
 */
package com.branotra.sm.ui.ordercapacity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.branotra.sm.data.common.model.TimeSlotInterval;
import com.branotra.sm.util.banneradapter.BannerClickAction;

import app.resources.ColorResources;
import app.resources.LayoutIds;
import errors.ErrorReporter;

import java.util.List;

public final class TimeSlotAdapter extends RecyclerView.Adapter {
    /**
     * The list passed in by DayAdapter is kept as given; its size is the item count.
     */
    public final List timeSlots;

    public TimeSlotAdapter(List<TimeSlotInterval> timeSlots) {
        this.timeSlots = timeSlots;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.timeSlots.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TimeSlotViewHolder timeSlotViewHolder = (TimeSlotViewHolder) holder;
        TimeSlotInterval timeSlotInterval = (TimeSlotInterval) this.timeSlots.get(position);
        TextView binding = (TextView) timeSlotViewHolder.binding.root;
        binding.setText(timeSlotInterval.getTimeSlot());
        Context context = binding.getContext();
        // The color is reset on every bind because holders are recycled; without this, grey from a
        // previous inactive slot would carry over.
        binding.setTextColor(ContextCompat.getColor(context, ColorResources.basic_color_900));
        Boolean active = timeSlotInterval.getActive();
        // Inactive slots are shown greyed out
        if (active != null ? !active.booleanValue() : false) {
            binding.setTextColor(ContextCompat.getColor(binding.getContext(), ColorResources.basic_color_400));
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View viewInflate = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_order_capacity_time_slot, parent, false);
        if (viewInflate != null) {
            // The layout's root is cast to TextView, and binds set its text and color through
            // binding.root.
            return new TimeSlotViewHolder(new BannerClickAction((TextView) viewInflate, 22));
        }
        // When inflation yields nothing, it is reported and no holder is returned.
        ErrorReporter.report("rootView");
        return null;
    }
}
