/*
 * Shows a row of time slot labels, one string per item, each bound into an inflated slot layout.
 */
package com.branotra.sm.ui.pickupstore.stores;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;

import com.branotra.sm.databinding.ItemTimeSlothBinding;
import app.resources.LayoutIds;
import app.resources.ViewIds;
import errors.ErrorReporter;
import inflation.LayoutInflaterHelper;

/**
 * The adapter for store time slots.
 */

public final class TimeSlotAdapter extends RecyclerView.Adapter<TimeSlotViewHolder> {

    /**
     * The adapter never fires change notifications itself, so code that edits this list must
     * notify it for the recycler to redraw.
     */
    public final ArrayList<String> items;

    public TimeSlotAdapter() {
        items = new ArrayList<>();
    }

    @Override
    public void onBindViewHolder(@NonNull TimeSlotViewHolder holder, int i) {
        // Position i indexes straight into items, so it must stay below items.size(), the count
        // getItemCount reports.
        String text = items.get(i);
        holder.binding.materialTextViewTimeSloth.setText(text);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * @param viewGroup item view parent container
     * @param i (ignored)
     * @return new view holder
     */
    @Override
    public TimeSlotViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The view is inflated with viewGroup for its layout params but not attached, since
        // RecyclerView attaches item views itself.
        final View view = LayoutInflaterHelper.from(viewGroup).inflate(LayoutIds.item_time_sloth, viewGroup, false);
        int textViewId = ViewIds.materialTextViewTimeSloth;
        // The text view is looked up before binding. When the layout lacks it, the full resource
        // name of the expected id is sent to ErrorReporter.
        MaterialTextView textView = (MaterialTextView) ViewBindings.findChildViewById(view, textViewId);
        if (textView != null) {
            final ItemTimeSlothBinding binding = ItemTimeSlothBinding.bind(view);
            return new TimeSlotViewHolder(binding);
        }
        ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(textViewId)));
        return null;
    }
}
