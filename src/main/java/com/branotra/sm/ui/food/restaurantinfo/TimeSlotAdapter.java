/*
 * Shows a list of RestaurantTimeSlot rows, each as a day and its hours in an item_timeslot view.
 * onCreateViewHolder checks the divider and both text views in order and reports the first one
 * missing. onBindViewHolder copies the day and the time-slot text of the item at the given
 * position. The row count is the list size.
 */
package com.branotra.sm.ui.food.restaurantinfo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.branotra.sm.data.food.restaurantdetail.RestaurantTimeSlot;

import java.util.List;

import app.resources.LayoutIds;
import app.resources.ViewIds;
import errors.ErrorReporter;

public final class TimeSlotAdapter extends RecyclerView.Adapter {
    public final List<RestaurantTimeSlot> items;

    public TimeSlotAdapter(List<RestaurantTimeSlot> list) {
        this.items = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View viewInflate = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.item_timeslot, viewGroup, false);
        // i2 holds the ID being looked up. If the divider exists but textViewHours does not, that
        // name is reported.
        int i2 = ViewIds.divider;
        View viewFindChildViewById = ViewBindings.findChildViewById(viewInflate, i2);
        if (viewFindChildViewById != null) {
            i2 = ViewIds.textViewDay;
            MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(viewInflate, i2);
            if (materialTextView != null) {
                i2 = ViewIds.textViewHours;
                MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(viewInflate, i2);
                if (materialTextView2 != null) {
                    // The root is cast to LinearLayout. The day view comes before the hours view,
                    // in the same order as the lookups.
                    return new TimeSlotViewHolder((LinearLayout) viewInflate, materialTextView, materialTextView2);
                }
            }
        }
        ErrorReporter.report("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i2)));
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        TimeSlotViewHolder timeSlotViewHolder = (TimeSlotViewHolder) holder;
        // The item is indexed by position, so the list must still hold that many items at bind
        // time.
        RestaurantTimeSlot restaurantTimeSlot = this.items.get(i);
        timeSlotViewHolder.dayView.setText(restaurantTimeSlot.getDay());
        timeSlotViewHolder.hoursView.setText(restaurantTimeSlot.getTimeSlot());
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
